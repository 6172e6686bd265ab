/*
 * Loads each enemy's image through the game object and builds the enemy from it; enemyByName maps
 * a type name to one of these builders.
 */
package enemies;

import com.golden.gamedev.GameObject;

import java.awt.image.BufferedImage;

import launch.GameStart;

public class EnemyFactory {

	public static Drone createDrone(double x, double y, GameObject game){
		BufferedImage image = game.getImage("images/drone.png");
		return new Drone(image, x, y, game);
	}
	
	
	public static Viper createViper(double x, double y, GameObject game){
		BufferedImage image = game.getImage("images/viper.png");
		return new Viper(image, x, y, game);
	}
	
	/**
	 * Same as the other overload with x fixed at 1023, the spawn x the formation code also uses.
	 */
	public static Viper createViper(double y, GameObject game){
		BufferedImage image = game.getImage("images/viper.png");
		return new Viper(image, 1023, y, game);
	}
	
	
	public static Asteroid createAsteroid(double x, double y, GameObject game){
		// nextInt(7)+1 picks one of seven images, bigAsteroid1 to bigAsteroid7.
		int which = GameStart.ran.nextInt(7) + 1;
		BufferedImage image = game.getImage("images/asteroids/bigAsteroid"+which+".png");
		return new Asteroid(image, x, y);
	}

	
	public static LaserDrone createLaserDrone(double x, double y, GameObject game, double hSpeed, double vSpeed){
		BufferedImage image = game.getImage("images/enemies/LaserDrone.png");
		return new LaserDrone(image, x, y, game, hSpeed, vSpeed);
	}
	
	
	/**
	 * Matching ignores case. Any other name, LaserDrone included, yields a Drone. A null type
	 * throws NullPointerException from equalsIgnoreCase.
	 */
	public static Enemy enemyByName(String type, double x, double y, GameObject game){
		if(type.equalsIgnoreCase("Viper")){
			return createViper(x, y, game);
		} else if(type.equalsIgnoreCase("Drone")){
			return createDrone(x, y, game);
		} else if(type.equalsIgnoreCase("Asteroid")){
			return createAsteroid(x, y, game);
		} else {
			return createDrone(x, y, game);
		}
	}
}
