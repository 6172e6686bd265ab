package enemies;

import static org.junit.jupiter.api.Assertions.*;

import com.golden.gamedev.GameObject;
import com.golden.gamedev.object.AdvanceSpriteGroup;
import com.golden.gamedev.object.Sprite;

import java.util.Arrays;

import launch.Driver;
import launch.GameStart;

import org.junit.jupiter.api.Test;

import weapons.DroneBullet;
import weapons.LaserDroneBullet;
import weapons.ViperBullet;
import weapons.ViperHoming;

class EnemiesTest {

	private final Driver d = new Driver();
	private final GameObject game = d.open(GameStart.IO);

	private Sprite[] fire() {
		return Arrays.copyOf(GameStart.enemyFire.getGroupSprites(), GameStart.enemyFire.getGroupSize());
	}

	@Test
	void enemyByNameIgnoresCaseAndDefaultsToADrone() {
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
		assertEquals(8, line.getGroupSize(), "as many as fit in 768 px");
		assertEquals(14, line.getGroupSprites()[0].getY());
		assertEquals(14 + 7 * 85, line.getGroupSprites()[7].getY());

		AdvanceSpriteGroup triangle = new AdvanceSpriteGroup("triangle");
		FormationFactory.EnemyTriangle("Drone", game, triangle, 100);
		assertEquals(1, triangle.getGroupSize());
		assertEquals(162, triangle.getGroupSprites()[0].getY(), "the leader takes the middle");
		Thread.sleep(800);
		assertEquals(3, triangle.getGroupSize());
		assertEquals(100, triangle.getGroupSprites()[1].getY());
		assertEquals(224, triangle.getGroupSprites()[2].getY());
	}

	@Test
	void asteroidsDriftLeftAndBothUpAndDown() {
		boolean up = false, down = false;
		for (int i = 0; i < 50; i++) {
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
		drone.update(999);
		assertEquals(0, fire().length);
		drone.update(1);
		Sprite[] shots = fire();
		assertEquals(2, shots.length);
		assertTrue(shots[0] instanceof DroneBullet && shots[1] instanceof DroneBullet);
		assertEquals(drone.getY() + 3, shots[0].getY());
		assertEquals(drone.getY() + 55 - 3, shots[1].getY());
	}

	@Test
	void viperFiresAimedShotsAndHomingMissiles() {
		GameStart.hero.setLocation(100, 600);
		Viper viper = EnemyFactory.createViper(900, 200, game);
		viper.update(900);
		Sprite[] shots = fire();
		assertEquals(1, shots.length);
		assertTrue(shots[0] instanceof ViperBullet);
		double x = shots[0].getX(), y = shots[0].getY();
		shots[0].update(100);
		assertEquals(-0.5, (shots[0].getY() - y) / (shots[0].getX() - x), 0.01, "aimed at the hero");
		viper.update(1100);
		assertEquals(1, Arrays.stream(fire()).filter(ViperHoming.class::isInstance).count(), "a homing missile every 2 s");
		assertEquals(2, Arrays.stream(fire()).filter(ViperBullet.class::isInstance).count());
	}

	@Test
	void laserDroneFiresFourWaysFromItsCentre() {
		LaserDrone drone = EnemyFactory.createLaserDrone(500, 300, game, 0, 0);
		drone.update(700);
		Sprite[] shots = fire();
		assertEquals(4, shots.length);
		double cx = 525, cy = 325;
		for (int i = 0; i < 4; i++) {
			assertTrue(shots[i] instanceof LaserDroneBullet);
			double dx = shots[i].getX() - cx, dy = shots[i].getY() - cy;
			assertEquals(25, Math.hypot(dx, dy), 0.001, "half the width from the centre");
			double nx = shots[(i + 1) % 4].getX() - cx, ny = shots[(i + 1) % 4].getY() - cy;
			assertEquals(0, dx * nx + dy * ny, 0.001, "90 degrees apart");
			shots[i].update(100);
			assertEquals(65, Math.hypot(shots[i].getX() - cx, shots[i].getY() - cy), 0.001, "flying outward");
		}
	}
}
