/*
 * Drone enemy that drifts left at a fixed speed and, driven by its update, fires a pair of bullets
 * into the shared GameStart.enemyFire group each time its one-second timer elapses.
 */
package enemies;

import com.golden.gamedev.GameObject;
import com.golden.gamedev.object.Timer;

import java.awt.image.BufferedImage;

import launch.GameStart;

import weapons.WeaponFactory;

public class Drone extends Enemy {
	
	private static final long serialVersionUID = 1L;
	private int health = 5;
	private int points = 100;
	private Timer fire = new Timer(1000);
	private GameObject game;
	
	public Drone(BufferedImage image, double x, double y, GameObject game){
		super(image);
		setHorizontalSpeed(-0.15);
		setX(x);
		setY(y);
		this.game = game;
	}
	
	public void update(long elapsedTime){
		super.update(elapsedTime);
		// The timer sums the elapsed time passed in, so the firing rate follows game time rather
		// than the number of update calls.
		if(fire.action(elapsedTime)){
			fire();
		}
	}
	
	private void fire() {
		// The bullets start 3 px inside the top and bottom edges of the sprite, at its left x.
		GameStart.enemyFire.add(WeaponFactory.createDroneBullet(getX(), getY()+3, game));
		GameStart.enemyFire.add(WeaponFactory.createDroneBullet(getX(), getY()+getHeight()-3, game));
	}

	public int getHealth() {
		return health;
	}

	public void removeHealth(int howMuch) {
		health -= howMuch;
	}

	public boolean isDead() {
		if(health <= 0){
			return true;
		}
		return false;
	}

	public int getPointValue() {
		return points;
	}

}
