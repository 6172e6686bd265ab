/*
 * Static helpers that load a projectile image through the given GameObject and build a weapon from
 * it at the given point, so callers choose only the position and never the image path.
 */
package weapons;

import com.golden.gamedev.GameObject;

import java.awt.image.BufferedImage;

import launch.GameStart;

public class WeaponFactory {
	/**
	 * Created once, when the class is first loaded, by GameStart's no-argument constructor.
	 */
	private static GameStart ge = new GameStart();

	public static DroneBullet createDroneBullet(double x, double y, GameObject o) {
		BufferedImage image = o.getImage("images/weapons/droneBullet.png");
		return new DroneBullet(image, x, y);
	}

	public static ViperBullet createViperBullet(double x, double y, GameObject o) {
		BufferedImage image = o.getImage("images/weapons/viperBullet.png");
		return new ViperBullet(image, x, y);
	}

	public static ViperHoming createViperHoming(double x, double y, GameObject o) {
		BufferedImage image = o.getImage("images/weapons/viperHoming.png");
		return new ViperHoming(image, x, y);
	}
	
	/**
	 * Builds a ViperBullet, so the boss bullet aims at the hero the same way and differs only in
	 * its image.
	 */
	public static ViperBullet createAsteroidBossBullet(double x, double y, GameObject o) {
		BufferedImage image = o.getImage("images/asteroidBoss/AsteroidBossBullet.png");
		return new ViperBullet(image,x,y);
	}
	
	/**
	 * Uses the viper bullet image, but the direction comes from hSpeed and vSpeed rather than from
	 * aiming at the hero.
	 */
	public static LaserDroneBullet createLaserDroneBullet(double x, double y, GameObject o, double hSpeed, double vSpeed) {
		BufferedImage image = o.getImage("images/weapons/viperBullet.png");
		return new LaserDroneBullet(image, x, y, hSpeed,vSpeed);
	}
}
