/*
 * Runs a standalone test level that builds its own play field rather than using Level. It combines
 * the shared hero, hero fire and enemy fire with its own groups for big asteroids, fragments and
 * enemies. Hero shots are used up on any hit: a big asteroid breaks into fragments, while
 * fragments and enemies simply vanish. Update advances the play field, trims enemy fire and
 * handles input and escape. It then spawns asteroids every second and, after a 15 s opening, lines
 * of Drones every 2 s.
 */
package level;

import com.golden.gamedev.GameEngine;
import com.golden.gamedev.GameObject;
import com.golden.gamedev.engine.audio.JavaLayerMp3Renderer;
import com.golden.gamedev.object.AdvanceSpriteGroup;
import com.golden.gamedev.object.Background;
import com.golden.gamedev.object.PlayField;
import com.golden.gamedev.object.Sprite;
import com.golden.gamedev.object.SpriteGroup;
import com.golden.gamedev.object.Timer;
import com.golden.gamedev.object.background.ImageBackground;
import com.golden.gamedev.object.collision.BasicCollisionGroup;
import com.golden.gamedev.util.Utility;

import enemies.FormationFactory;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.util.Random;

import launch.GameStart;

import player.Hero;

/** A test level with asteroids and lines of drones. */
public class TestLevel2 extends GameObject {

	Background bg;
	PlayField play;
	Hero hero;
	SpriteGroup PLAYER;
	AdvanceSpriteGroup ASTEROID;
	AdvanceSpriteGroup HEROFIRE;
	AdvanceSpriteGroup SMALLASTEROID;
	AdvanceSpriteGroup ENEMY;
	AdvanceSpriteGroup ENEMYFIRE;

	BasicCollisionGroup heroFiretoBigAsteroids;
	BasicCollisionGroup heroFiretoSmallAsteroids;
	BasicCollisionGroup heroFiretoEnemy;

	Timer addAsteroid;
	Timer heavyAsteroids;
	Timer addEnemy;
	Timer heroFire;
	Timer bossTime; // 4 minutes and 37 seconds

	boolean leftDown;

	public TestLevel2(GameEngine parent) {
		super(parent);
		showCursor();

		ENEMYFIRE = GameStart.enemyFire;
		addAsteroid = new Timer(1000);
		heavyAsteroids = new Timer(15000);
		addEnemy = new Timer(2000);
		heroFire = new Timer(200);
		bossTime = new Timer((60 * 4 + 37) * 1000);

		leftDown = false;
		
		hero = GameStart.hero;
		
	}

	@Override
	public void initResources() {
		/** Setting up background music */
		bsMusic.setBaseRenderer(new JavaLayerMp3Renderer());
		bsMusic.play("sounds/AsteroidBelt.mp3");
		
		/** Initializing background and playfield*/
		bg = new ImageBackground(getImage("images/asteroidbackground.png"));
		play = new PlayField(bg);
		
		hero.setLocation(20, (double) getHeight()/2);
		
		/** Initializing groups to be inputted in the playfield */
		PLAYER = new SpriteGroup("The group for the player.");
		ASTEROID = new AdvanceSpriteGroup("The group for the big astroids");
		SMALLASTEROID = new AdvanceSpriteGroup("The group for all the small astroids");
		ENEMY = new AdvanceSpriteGroup("This is the group for all the enemys");
		HEROFIRE = hero.getHeroFire();

		// a hit big asteroid breaks into seven pieces flying in random directions
		heroFiretoBigAsteroids = new BasicCollisionGroup() {
			@Override
			public void collided(Sprite s1, Sprite s2) {
				s1.setActive(false);
				
				double xValue = s2.getX();
				double yValue = s2.getY();
				
				Random ran = new Random();
				s2.setActive(false);
				double totalVelocity = .27;
				// Seven fragments are made, each starting where the hit asteroid was.
				for (int i = 0; i < 7; i++) {
					Sprite sm = new Sprite(
							getImage("images/asteroids/bigAsteroid1.png"));
					sm.setLocation(xValue, yValue);
					
					double one = ran.nextDouble() - .5;
					double two = ran.nextDouble() - .5;
					double three = ran.nextDouble() - .5;
					double four = ran.nextDouble() - .5;
					// Each axis speed is 0.27 times the cos or sin of a random angle between -90°
					// and 90°. So the horizontal size falls in (0, 0.27] and the vertical in
					// (-0.27, 0.27). For example, one equal to two gives atan(1) = 45° and 0.27 ×
					// 0.707 ≈ 0.19. The integer factor from getRandom(-1, 1) then sets the sign
					// and can be zero, leaving that axis still.
					sm.setHorizontalSpeed(Utility.getRandom(-1,  1)*(totalVelocity * Math.cos(Math.atan(one / two))));
					sm.setVerticalSpeed(Utility.getRandom(-1, 1)*(totalVelocity * Math.sin(Math.atan(three / four))));
					// Fragments go into the small-asteroid group, so the second collision check
					// removes each one with a single shot.
					SMALLASTEROID.add(sm);
				}
				

			}
		};

		heroFiretoSmallAsteroids = new BasicCollisionGroup() {
			@Override
			public void collided(Sprite s1, Sprite s2) {
				s1.setActive(false);
				s2.setActive(false);
				
				
			}
		};
		heroFiretoEnemy = new BasicCollisionGroup() {
			@Override
			public void collided(Sprite s1, Sprite s2) {
				s1.setActive(false);
				s2.setActive(false);
			}
		};
		
		/** Adding player to group */
		PLAYER.add(hero);

		/** Adding necessary groups to playfield */
		play.addGroup(PLAYER);
		play.addGroup(ASTEROID);
		play.addGroup(HEROFIRE);
		play.addGroup(SMALLASTEROID);
		play.addGroup(ENEMY);
		play.addGroup(ENEMYFIRE);
		
		/** Gets Hero's fire and big asteroids, and detects collision */
		play.addCollisionGroup(HEROFIRE, ASTEROID, heroFiretoBigAsteroids);
		/** Gets Hero's fire and small asteroids, and detects collision */
		play.addCollisionGroup(HEROFIRE, SMALLASTEROID, heroFiretoSmallAsteroids);
		/** Gets Hero's fire and enemies, and detects collision */
		play.addCollisionGroup(HEROFIRE, ENEMY, heroFiretoEnemy);

	}

	@Override
	public void render(Graphics2D g) {
		play.render(g);
		drawFPS(g, 20, GameStart.HEIGHT - 20);

	}

	@Override
	public void update(long elapsedTime) {
		play.update(elapsedTime);
		
		// Keeps the shared enemy fire under ten sprites by dropping the one at index 0, one per
		// frame while the size is ten or more.
		if (GameStart.enemyFire.getGroupSize() >= 10) {
			GameStart.enemyFire.remove(0);
		}
			

		hero.updateMovement(bsInput, elapsedTime);
		hero.updateMouse(bsInput, elapsedTime);
		
		switch (bsInput.getKeyPressed()) {
		case KeyEvent.VK_ESCAPE:
			parent.nextGameID = GameStart.TITLE;
			finish();
			break;
		}

		
		if (addAsteroid.action(elapsedTime)) {
			Random ran = new Random();
			Sprite asteroid = new Sprite(
					getImage("images/asteroids/bigAsteroid1.png"));
			asteroid.setLocation(GameStart.WIDTH-1, Utility.getRandom(0, GameStart.HEIGHT));
			double one = ran.nextDouble() - .5;
			double two = ran.nextDouble() - .5;
			double three = ran.nextDouble() - .5;
			double four = ran.nextDouble() - .5;
			// The asteroid always moves leftward, at 0.2 × the cos of a random angle, so between 0
			// and 0.2. Its vertical drift stays under 0.05 either way.
			asteroid.setHorizontalSpeed(-1*(.2 * Math.cos(Math.atan(one / two))));
			asteroid.setVerticalSpeed(-1*(.05 * Math.sin(Math.atan(three / four))));
			ASTEROID.add(asteroid);
		}

		if(heavyAsteroids.action(elapsedTime)) {
			heavyAsteroids.setActive(false);
			// Once the 15 s opening ends, the asteroid timer's tick is set to 5000, far past its
			// 1000 ms delay, so it comes due at once.
			addAsteroid.setCurrentTick(10000 - 5000);
		}

		// addEnemy is ticked first, so its 2 s firings during the opening are dropped. From then
		// on, a line of Drones arrives each time it fires.
		if(addEnemy.action(elapsedTime) && !heavyAsteroids.isActive()) {
			FormationFactory.Droneline(40, this, ENEMY);
		}

	}

}
