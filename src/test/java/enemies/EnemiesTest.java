/*
 * Tests the enemy factory, the formation factory and each enemy's own movement and fire, mostly by
 * calling update on single sprites. Every test builds its own Driver with the Io screen open, and
 * the factories place their enemies on that screen. Shots go into the shared GameStart.enemyFire
 * group. Its live entries are read through fire(), and the tests check their count, type, start
 * and direction. Formation checks also sleep on real time, because wingmen arrive on a clock and
 * not through update.
 */
package enemies;

import static org.junit.jupiter.api.Assertions.*;

import com.golden.gamedev.GameObject;
import com.golden.gamedev.object.AdvanceSpriteGroup;
import com.golden.gamedev.object.Sprite;

import java.awt.image.BufferedImage;
import java.util.Arrays;

import launch.Driver;
import launch.GameStart;

import org.junit.jupiter.api.Test;

import weapons.DroneBullet;
import weapons.LaserDroneBullet;
import weapons.ViperBullet;
import weapons.ViperHoming;

class EnemiesTest {

	/**
	 * JUnit makes a new instance for each test, so each test gets a fresh Driver, and the Driver
	 * constructor clears enemy fire left by earlier tests.
	 */
	private final Driver d = new Driver();
	private final GameObject game = d.open(GameStart.IO);

	/**
	 * Only the first getGroupSize entries are copied, so the array holds no empty slots.
	 */
	private Sprite[] fire() {
		return Arrays.copyOf(GameStart.enemyFire.getGroupSprites(), GameStart.enemyFire.getGroupSize());
	}

	@Test
	void enemyByNameIgnoresCaseAndDefaultsToADrone() {
		// Names are matched without regard to case. An unknown name such as "saucer" still gives a
		// Drone at the y it was given.
		assertTrue(EnemyFactory.enemyByName("VIPER", 1, 2, game) instanceof Viper);
		assertTrue(EnemyFactory.enemyByName("drone", 1, 2, game) instanceof Drone);
		assertTrue(EnemyFactory.enemyByName("Asteroid", 1, 2, game) instanceof Asteroid);
		Enemy other = EnemyFactory.enemyByName("saucer", 1, 2, game);
		assertTrue(other instanceof Drone);
		assertEquals(2, other.getY());
	}

	@Test
	void formations() throws InterruptedException {
		AdvanceSpriteGroup line = new AdvanceSpriteGroup("line");
		FormationFactory.Droneline(40, game, line);
		// Drones are spaced 85 px apart from y 14. The eighth is at 14 + 7 × 85 = 609.
		assertEquals(8, line.getGroupSize(), "as many as fit in 768 px");
		assertEquals(14, line.getGroupSprites()[0].getY());
		assertEquals(14 + 7 * 85, line.getGroupSprites()[7].getY());

		AdvanceSpriteGroup triangle = new AdvanceSpriteGroup("triangle"), vipers = new AdvanceSpriteGroup("vipers");
		FormationFactory.EnemyTriangle("Drone", game, triangle, 100);
		FormationFactory.EnemyTriangle("Viper", game, vipers, 100);
		assertEquals(1, triangle.getGroupSize());
		// The wingmen later sit at 100 and 224, and the leader takes the middle at (100 + 224) / 2
		// = 162.
		assertEquals(162, triangle.getGroupSprites()[0].getY(), "the leader takes the middle");
		// The wingmen arrive after real time passes, not after update calls, so the test sleeps.
		Thread.sleep(800);
		assertEquals(3, triangle.getGroupSize());
		assertEquals(100, triangle.getGroupSprites()[1].getY());
		assertEquals(224, triangle.getGroupSprites()[2].getY());
		assertEquals(3, vipers.getGroupSize(), "a viper leader, which starts with no speed");

		// hold stops a drone once it is 85 px in; patrol then bounces it between 30 px from the top and bottom
		AdvanceSpriteGroup hold = new AdvanceSpriteGroup("hold"), patrol = new AdvanceSpriteGroup("patrol");
		FormationFactory.holdFormation("Drone", game, hold, 300);
		FormationFactory.patrolFormation("Drone", game, patrol);
		Sprite held = hold.getGroupSprites()[0], patrolling = patrol.getGroupSprites()[0];
		double lowest = 0;
		// 800 updates of 10 ms with 1 ms sleeps give 8 s of movement.
		for (int i = 0; i < 800; i++) {
			hold.update(10);
			patrol.update(10);
			lowest = Math.max(lowest, patrolling.getY());
			Thread.sleep(1);
		}
		assertTrue(held.getX() < 939 && held.getX() > 800, "held at " + held.getX());
		assertTrue(patrolling.getX() < 939 && patrolling.getX() > 800, "held at " + patrolling.getX());
		// The patrolling drone must pass y 683 and then be on its way back up.
		assertTrue(lowest > 683 && patrolling.getY() < lowest, "down to the bottom and back up");
		held.setActive(false);
		patrolling.setActive(false);
	}

	@Test
	void asteroidsDriftLeftAndBothUpAndDown() {
		boolean up = false, down = false;
		for (int i = 0; i < 50; i++) {
			// The vertical direction is random, so 50 asteroids are tried. Each must move left in
			// one second, and between them at least one must rise and one must fall.
			Asteroid a = EnemyFactory.createAsteroid(1000, 300, game);
			a.update(1000);
			assertTrue(a.getX() < 1000);
			up |= a.getY() < 300;
			down |= a.getY() > 300;
		}
		assertTrue(up && down);
	}

	@Test
	void droneFiresTwoBulletsASecond() {
		Drone drone = EnemyFactory.createDrone(500, 200, game);
		// Nothing is fired at 999 ms. The next 1 ms reaches the 1000 ms mark and fires two
		// bullets.
		drone.update(999);
		assertEquals(0, fire().length);
		drone.update(1);
		Sprite[] shots = fire();
		assertEquals(2, shots.length);
		assertTrue(shots[0] instanceof DroneBullet && shots[1] instanceof DroneBullet);
		assertEquals(drone.getY() + 3, shots[0].getY());
		// The bullets leave 3 px inside the top and inside the bottom of a 55 px span from the
		// drone's y.
		assertEquals(drone.getY() + 55 - 3, shots[1].getY());
	}

	@Test
	void viperFiresAimedShotsAndHomingMissiles() {
		// The viper at (900, 200) aims at the hero at (100, 600): dy/dx = 400 / −800 = −0.5.
		GameStart.hero.setLocation(100, 600);
		Viper viper = EnemyFactory.createViper(900, 200, game);
		viper.update(900);
		Sprite[] shots = fire();
		assertEquals(1, shots.length);
		assertTrue(shots[0] instanceof ViperBullet);
		double x = shots[0].getX(), y = shots[0].getY();
		shots[0].update(100);
		assertEquals(-0.5, (shots[0].getY() - y) / (shots[0].getX() - x), 0.01, "aimed at the hero");
		// 900 + 1100 = 2000 ms gives the first homing missile and a second aimed bullet.
		viper.update(1100);
		assertEquals(1, Arrays.stream(fire()).filter(ViperHoming.class::isInstance).count(), "a homing missile every 2 s");
		assertEquals(2, Arrays.stream(fire()).filter(ViperBullet.class::isInstance).count());

		// the homing missile turns its image once, not again on every update
		Sprite homing = Arrays.stream(fire()).filter(ViperHoming.class::isInstance).findFirst().get();
		homing.update(20);
		// Another turn of the image would change its count of fully opaque pixels, so an equal
		// count after two more updates shows the image was turned only once.
		int opaque = opaque(homing.getImage());
		homing.update(20);
		homing.update(20);
		assertEquals(opaque, opaque(homing.getImage()));

		// a viper left of the hero aims right, at the hero
		GameStart.hero.setLocation(600, 500);
		EnemyFactory.createViper(200, 100, game).update(900);
		Sprite shot = fire()[fire().length - 1];
		shot.update(100);
		assertTrue(shot.getX() > 200);
		// From the shot's start at (200, 101) to the hero at (600, 500), dy/dx = 399 / 400.
		assertEquals(399 / 400.0, (shot.getY() - 101) / (shot.getX() - 200), 0.01);
	}

	private static int opaque(BufferedImage image) {
		int n = 0;
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				// The top byte of an ARGB pixel is its alpha, and 255 means fully opaque.
				n += image.getRGB(x, y) >>> 24 == 255 ? 1 : 0;
			}
		}
		return n;
	}

	@Test
	void laserDroneFiresFourWaysFromItsCentre() {
		LaserDrone drone = EnemyFactory.createLaserDrone(500, 300, game, 0, 0);
		drone.update(700);
		Sprite[] shots = fire();
		assertEquals(4, shots.length);
		// The drone at (500, 300) is 50 px wide, so its centre is at (525, 325).
		double cx = 525, cy = 325;
		for (int i = 0; i < 4; i++) {
			assertTrue(shots[i] instanceof LaserDroneBullet);
			double dx = shots[i].getX() - cx, dy = shots[i].getY() - cy;
			assertEquals(25, Math.hypot(dx, dy), 0.001, "half the width from the centre");
			double nx = shots[(i + 1) % 4].getX() - cx, ny = shots[(i + 1) % 4].getY() - cy;
			// A zero dot product between a shot and the next one means they are 90 degrees apart.
			assertEquals(0, dx * nx + dy * ny, 0.001, "90 degrees apart");
			shots[i].update(100);
			// The shot moves from 25 px to 65 px out, so it covers 40 px in 100 ms.
			assertEquals(65, Math.hypot(shots[i].getX() - cx, shots[i].getY() - cy), 0.001, "flying outward");
		}
	}
}
