/*
 * Tests each level's spawn schedule, its hits and scores, and Escape back to the title. Each test
 * opens one screen on a fresh Driver and advances it with run, so the totals of run time mark the
 * schedule. count and first read the enemy groups directly, and missiles or gun shots placed with
 * Driver.at stand in for the hero's aim. Some checks read frames with render for the explosion
 * colour.
 */
package level;

import static org.junit.jupiter.api.Assertions.*;

import com.golden.gamedev.object.Sprite;
import com.golden.gamedev.object.SpriteGroup;

import enemies.Asteroid;
import enemies.Drone;
import enemies.EnemyFactory;
import enemies.Viper;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Objects;

import launch.Driver;
import launch.GameStart;

import org.junit.jupiter.api.Test;

import weapons.BasicHeroGun;

class LevelsTest {

	/**
	 * A null slot is no instance of any type, so empty slots are never counted.
	 */
	private static long count(SpriteGroup g, Class<?> type) {
		return Arrays.stream(g.getGroupSprites()).filter(type::isInstance).count();
	}

	/**
	 * Slot 0 of the group's array, which is filled in these checks.
	 */
	private static Sprite first(SpriteGroup g) {
		return g.getGroupSprites()[0];
	}

	@Test
	void asteroidBeltSpawnsAsteroidsThenEnemiesAndWavesAndScoresKills() throws Exception {
		Driver d = new Driver();
		Level level = (Level) d.open(GameStart.ASTEROIDBELT);
		d.mouse(MouseEvent.MOUSE_MOVED, 0, 600, 400);
		d.run(1000);
		assertEquals(600, GameStart.target.getX(), "crosshair follows the mouse");
		// Asteroids spawn every 400 ms, so 1000 ms gives one at 400 ms and one at 800 ms.
		assertEquals(2, level.enemies.getGroupSize(), "an asteroid every 400 ms");
		assertEquals(2, count(level.enemies, Asteroid.class));
		// The tolerance is 0.2 × 600 + 1 = 121 px, covering up to 600 ms of drift since the first
		// spawn at 400 ms.
		assertEquals(1023, first(level.enemies).getX(), 0.2 * 600 + 1, "from the right edge");

		// 1000 + 13980 = 14980 ms, just before the 15 s mark.
		d.run(13980);
		assertEquals(0, count(level.enemies, Drone.class) + count(level.enemies, Viper.class), "none in the first 15 s");
		// 14980 + 1040 = 16020 ms.
		d.run(1040);
		assertEquals(1, count(level.enemies, Viper.class), "a viper at 16 s");
		// 16020 + 4000 = 20020 ms.
		d.run(4000);
		assertEquals(2, count(level.enemies, Drone.class), "wave 1 leads its two triangles at 20 s");
		Thread.sleep(800);
		assertEquals(6, count(level.enemies, Drone.class), "each triangle fills to three");

		Sprite drone = Arrays.stream(level.enemies.getGroupSprites()).filter(Drone.class::isInstance).findFirst().get();
		// The asteroids are stopped so the missile can only meet the drone.
		Arrays.stream(level.enemies.getGroupSprites()).filter(Asteroid.class::isInstance).forEach(a -> a.setActive(false));
		Driver.at(d.missile(), drone, GameStart.hero.getHeroFire());
		d.run(20);
		assertFalse(drone.isActive());
		assertEquals(100, GameStart.hero.getScore());
		assertEquals(0xff6020, d.render().getRGB((int) drone.getX() + 2, (int) drone.getY() + 2) & 0xffffff, "explosion");
		d.run(1000);
		// One second later the explosion is no longer drawn there, so it played once.
		assertNotEquals(0xff6020, d.render().getRGB((int) drone.getX() + 2, (int) drone.getY() + 2) & 0xffffff, "played once");

		d.tap(KeyEvent.VK_ESCAPE);
		assertEquals(GameStart.TITLE, d.engine.nextGameID);
	}

	@Test
	void ioSpawnsNothingButTheHeroShoots() {
		Driver d = new Driver();
		Level io = (Level) d.open(GameStart.IO);
		// The right button is held for 30 s, but only one missile is fired.
		d.mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, 900, 384);
		d.run(30000);
		assertEquals(0, io.enemies.getGroupSize());
		assertEquals(1, GameStart.hero.getHeroFire().getGroupSize(), "a missile");
		d.tap(KeyEvent.VK_ESCAPE);
		assertEquals(GameStart.TITLE, d.engine.nextGameID);
	}

	@Test
	void marsSpawnsAsteroidsThenADroneEverySecondUntil277s() {
		Driver d = new Driver();
		Level mars = (Level) d.open(GameStart.MARS);
		d.run(14980);
		assertEquals(0, count(mars.enemies, Drone.class));
		// With one asteroid every 400 ms, 14980 ms gives 14980 / 400 = 37 whole spawns.
		assertTrue(count(mars.enemies, Asteroid.class) >= 37);
		d.run(5020);
		// Six drones come at 15, 16, 17, 18, 19 and 20 s.
		assertEquals(6, count(mars.enemies, Drone.class), "15 s to 20 s");
		// 5000 ms frames take the total to 280 s, past 277 s, in few frames.
		d.run(260000, 5000);
		int stopped = mars.enemies.getGroupSize();
		d.run(20000, 5000);
		assertEquals(stopped, mars.enemies.getGroupSize(), "nothing spawns after 277 s");
		d.tap(KeyEvent.VK_ESCAPE);
		assertEquals(GameStart.TITLE, d.engine.nextGameID);
	}

	@Test
	void testLevelBreaksAsteroidsAndSendsDroneColumns() {
		Driver d = new Driver();
		TestLevel2 test = (TestLevel2) d.open(GameStart.TESTLEVEL2);
		d.run(1000);
		// The level exposes its sprite groups as public fields.
		assertEquals(1, test.ASTEROID.getGroupSize(), "a big asteroid every second");
		Driver.at(d.gun(), first(test.ASTEROID), test.HEROFIRE);
		d.run(20);
		assertEquals(7, test.SMALLASTEROID.getGroupSize(), "broken into seven pieces");
		d.run(500);
		assertTrue(Arrays.stream(test.SMALLASTEROID.getGroupSprites()).filter(Objects::nonNull)
				.map(s -> s.getX() + "," + s.getY()).distinct().count() > 1, "the pieces fly apart");
		Driver.at(d.gun(), first(test.SMALLASTEROID), test.HEROFIRE);
		d.run(20);
		// getSize counts only active sprites, while getGroupSize also counts those not yet
		// removed.
		assertEquals(6, test.SMALLASTEROID.getSize(), "a hit destroys a piece");

		// 1540 ms ran before this, so 15440 ms pass with no drones; the next 600 ms bring the
		// column.
		d.run(13900);
		assertEquals(0, test.ENEMY.getGroupSize());
		d.run(600);
		assertEquals(8, test.ENEMY.getGroupSize(), "a column of drones after 15 s");
		// no asteroid in the shot's way
		Arrays.stream(test.ASTEROID.getGroupSprites()).filter(Objects::nonNull).forEach(a -> a.setActive(false));
		Arrays.stream(test.SMALLASTEROID.getGroupSprites()).filter(Objects::nonNull).forEach(a -> a.setActive(false));
		Driver.at(d.gun(), first(test.ENEMY), test.HEROFIRE);
		d.run(20);
		assertEquals(7, test.ENEMY.getSize(), "one hit destroys a drone");
		d.run(960);
		// The seven surviving drones fire two bullets each, so at least ten are in the air.
		assertTrue(GameStart.enemyFire.getGroupSize() >= 10, "the drones' first volley");
		d.run(500);
		assertTrue(GameStart.enemyFire.getGroupSize() < 10, "enemy fire trimmed under ten");
		d.tap(KeyEvent.VK_ESCAPE);
		assertEquals(GameStart.TITLE, d.engine.nextGameID);
	}

	@Test
	void onlyTheKillingHitScoresAndOnlyOnce() {
		Driver d = new Driver();
		Level io = (Level) d.open(GameStart.IO);
		Drone drone = EnemyFactory.createDrone(500, 200, io);
		io.enemies.add(drone);
		BasicHeroGun shot = Driver.at(d.gun(), drone, GameStart.hero.getHeroFire());
		d.run(20);
		assertFalse(shot.isActive(), "a hit uses up the shot");
		assertEquals(0, GameStart.hero.getScore(), "no points for a hit that does not kill");
		// One gun shot of damage 1 leaves the drone with 4 health, so it started with 5.
		assertEquals(4, drone.getHealth());
		// Four of these five shots kill the drone, and the fifth finds no live target.
		for (int i = 0; i < 5; i++) Driver.at(d.gun(), drone, GameStart.hero.getHeroFire());
		d.run(20);
		assertFalse(drone.isActive());
		assertEquals(100, GameStart.hero.getScore(), "the killing hit scores once");
		assertEquals(1, GameStart.hero.getHeroFire().getSize(), "the shot after the kill flies on");
	}
}
