/*
 * Spawns the asteroid belt level's enemies on timers over the base Level play field. Asteroids and
 * Drones enter at the right edge at a random height, and Vipers at a random height. The opening 15
 * seconds hold back the random Drones and Vipers, and a wave counter adds scripted formations from
 * 20 seconds on. After 277 seconds asteroids and random Drones stop.
 */
package level;

import com.golden.gamedev.GameEngine;
import com.golden.gamedev.GameObject;
import com.golden.gamedev.object.Timer;
import com.golden.gamedev.object.background.ImageBackground;
import com.golden.gamedev.util.Utility;

import enemies.EnemyFactory;
import enemies.FormationFactory;

import java.awt.Graphics2D;

import launch.GameStart;

/** The asteroid belt level. */
public class AsteroidBelt extends Level {
	/** timer for when the next asteroid is added */
	private Timer addAsteroid = new Timer(400);
	/** timer for when the presence of large asteroids is felt */
	private Timer heavyAsteroids = new Timer(15000);
	/** timer for when the next enemy is added */
	private Timer addRandomEnemyDrone = new Timer(7000);
	/* timer for Vipers */
	private Timer addRandomEnemyViper = new Timer(16000);
	
	/**
	 * The first wave comes after 20 s, and each wave case then sets the gap to the next one.
	 */
	private Timer nextWave = new Timer(20000);
	
	
	/* a reference to this object for FormationFactory stuff */
	private GameObject o;
	
	private int wave;
	
	/** The boss level timer; after it runs out, asteroids and drones stop spawning */
	private Timer bossTime = new Timer((277) * 1000); // 4 minutes and 37 seconds

	public AsteroidBelt(GameEngine parent) {
		super(parent);
		debugMode = true;
		wave = 1;
		o = this;
	}
	
	/* set background, music */
	@Override
	public void initResources() {
		super.initResources(new ImageBackground(getImage("images/asteroidbackground.png")), "sounds/AsteroidBelt.mp3");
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

		// The Drone timer is ticked before the opening check. During the first 15 s it fires at
		// about 7 and 14 s and both firings are dropped, so the first random Drone comes near 21
		// s.
		if(addRandomEnemyDrone.action(elapsedTime) && !heavyAsteroids.isActive()) {
			enemies.add(EnemyFactory.createDrone(GameStart.WIDTH-1, Utility.getRandom(0, GameStart.HEIGHT), this));
		}
		if(addRandomEnemyViper.action(elapsedTime) && !heavyAsteroids.isActive()) {
			enemies.add(EnemyFactory.createViper(Utility.getRandom(0, GameStart.HEIGHT), this));
		}
		
		// Ends the opening once, after 15 s. Asteroids then slow from one every 400 ms to one
		// every 1000 ms, and the random Drone and Viper spawns above are allowed.
		if(heavyAsteroids.action(elapsedTime)) {
			heavyAsteroids.setActive(false);
			addAsteroid.setDelay(1000);
		}
		
		// For example, wave 1 at about 20 s puts Drone triangles at 50 and 450, then waits 3 s.
		// Wave 3 puts a Viper at 668 (768 - 100). Past wave 11 no case matches, so later firings
		// only count up wave.
		if(nextWave.action(elapsedTime)) {
			switch(wave) { // add enemy / add formation of enemys
			case 1:
				FormationFactory.EnemyTriangle("Drone", o, enemies, 50);
				FormationFactory.EnemyTriangle("Drone", o, enemies, 450);
				nextWave.setDelay(3000);
				break;
			case 2:
				FormationFactory.EnemyTriangle("Drone", o, enemies, 284);
				nextWave.setDelay(3000);
				break;
			case 3:
				enemies.add(EnemyFactory.createViper(GameStart.HEIGHT-100, o));
				nextWave.setDelay(3500);
				break;
			case 4:
				enemies.add(EnemyFactory.createViper(100, o));
				nextWave.setDelay(3500);
				break;
			case 5:
				enemies.add(EnemyFactory.createViper(GameStart.HEIGHT-150, o));
				nextWave.setDelay(1000);
				break;
			case 6:
				enemies.add(EnemyFactory.createViper(GameStart.HEIGHT-100, o));
				nextWave.setDelay(3000);
				break;
			case 7:
				enemies.add(EnemyFactory.createViper(400, o));
				enemies.add(EnemyFactory.createViper(GameStart.HEIGHT-400, o));
				FormationFactory.EnemyTriangle("Drone", o, enemies, 284);
				nextWave.setDelay(3500);
				break;
			case 8:
				FormationFactory.LaserDroneSwarm(o, enemies);
				nextWave.setDelay(10000);
				break;
			case 9:
				// The offsets -16 and HEIGHT + 16 (784) place the two triangles just past the top
				// and bottom edges.
				FormationFactory.EnemyTriangle("Drone", o, enemies, -16);
				FormationFactory.EnemyTriangle("Drone", o, enemies, GameStart.HEIGHT+16);
				nextWave.setDelay(3500);
				break;
			case 10:
				enemies.add(EnemyFactory.createViper(GameStart.HEIGHT/4, o));
				enemies.add(EnemyFactory.createViper(GameStart.HEIGHT/2, o));
				enemies.add(EnemyFactory.createViper(GameStart.HEIGHT*0.75, o));
				nextWave.setDelay(5000);
				break;
			case 11:
				FormationFactory.LaserDroneSwarm(o, enemies);
				nextWave.setDelay(10000);
				break;
			}
			
			wave++;
		}
		
		// Only asteroids and random Drones stop here; the Viper timer and the scripted waves keep
		// running.
		if(bossTime.action(elapsedTime)) {
			addAsteroid.setActive(false);
			addRandomEnemyDrone.setActive(false);
		}

	}

}
