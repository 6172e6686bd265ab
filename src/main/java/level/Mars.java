/*
 * Spawns asteroids and Drones at the right edge on timers over the base Level play field. For the
 * first 15 seconds asteroids come every 400 ms and no Drones appear. After that, asteroids slow to
 * one per second and a Drone joins every second. After 277 seconds both spawns stop.
 */
package level;

import com.golden.gamedev.GameEngine;
import com.golden.gamedev.GameObject;
import com.golden.gamedev.object.Timer;
import com.golden.gamedev.object.background.ImageBackground;
import com.golden.gamedev.util.Utility;

import enemies.EnemyFactory;

import java.awt.Graphics2D;

import launch.GameStart;

/** The Mars level. */
public class Mars extends Level {
		
	private Timer addAsteroid = new Timer(400);
	private Timer heavyAsteroids = new Timer(15000);
	private Timer addEnemyDrone = new Timer(1000);
	
	private Timer bossTime = new Timer((277) * 1000); // 4 minutes and 37 seconds
	
	/** links to this object */
	GameObject o = this;

	public Mars(GameEngine parent) {
		super(parent);
		
		debugMode = true;
	}
	
	
	@Override
	public void initResources() {
		super.initResources(new ImageBackground(getImage("images/asteroidbackground.png")),"sounds/AsteroidBelt.mp3");
	}
	
	
	@Override
	public void render(Graphics2D g) {
		super.render(g);
	}
	
	@Override
	public void update(long elapsedTime) {
		super.update(elapsedTime);
		
		if (addAsteroid.action(elapsedTime)) {
			enemies.add(EnemyFactory.createAsteroid(GameStart.WIDTH-1, Utility.getRandom(0, GameStart.HEIGHT), this));
		}

		if(heavyAsteroids.action(elapsedTime)) {
			heavyAsteroids.setActive(false);
			addAsteroid.setDelay(1000);
		}

		// The Drone timer is ticked before the opening check, so it still counts during the first
		// 15 seconds and its firings then are dropped.
		if(addEnemyDrone.action(elapsedTime) && !heavyAsteroids.isActive()) {
			enemies.add(EnemyFactory.createDrone(GameStart.WIDTH-1, Utility.getRandom(0, GameStart.HEIGHT), this));
		}
		
		if(bossTime.action(elapsedTime)) {
			addAsteroid.setActive(false);
			addEnemyDrone.setActive(false);
		}

	}

}
