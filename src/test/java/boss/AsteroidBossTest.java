/*
 * Tests the boss demo by running screens frame by frame through Driver. The first test plays a
 * whole fight on the screen's own boss, read from a private field. Shots hit nothing while the
 * parts fly into formation. Once they regroup, a part dies and the other 19 fly off the left edge
 * before forming again. Killing the rest wins, and the screen then shows a congratulations colour
 * and names the title 15 s later. The second test updates a separate boss directly and removes one
 * part per round, from 20 down to 1.
 */
package boss;

import static org.junit.jupiter.api.Assertions.*;

import com.golden.gamedev.object.Sprite;
import com.golden.gamedev.object.SpriteGroup;

import java.awt.event.KeyEvent;

import launch.Driver;
import launch.GameStart;

import org.junit.jupiter.api.Test;

import weapons.ViperBullet;

class AsteroidBossTest {

	/** Runs the boss until it can be hurt again, at most 10 s. */
	private static void regroup(AsteroidBoss boss, Runnable frame) {
		// At least two frames always run, so an invincible state started by those frames is seen
		// before the loop stops. With the 20 ms frames used here, 500 frames make the 10 s cap.
		for (int i = 0; i < 500 && (i < 2 || boss.isInvincible()); i++) frame.run();
		assertFalse(boss.isInvincible(), "regrouped");
	}

	@Test
	void bossDemoFightIsWonAndTheTitleReturns() throws Exception {
		Driver d = new Driver();
		d.open(GameStart.BOSSDEMO);
		AsteroidBoss boss = Driver.field(d.screen, "boss");
		SpriteGroup parts = boss.getPartGroup(), fire = GameStart.hero.getHeroFire();
		assertEquals(20, parts.getGroupSize());
		d.run(20);
		assertTrue(boss.isInvincible(), "flying into formation");
		AsteroidBossPart part = (AsteroidBossPart) parts.getGroupSprites()[0];
		// These missiles land during the opening formation flight, so each is used up without
		// hurting the part.
		for (int i = 0; i < 10; i++) Driver.at(d.missile(), part, fire);
		d.run(20);
		assertEquals(0, fire.getSize(), "each shot used up");
		assertFalse(part.isDead(), "no damage while regrouping");

		regroup(boss, () -> d.run(20));
		assertEquals(718, part.getX(), "in the twenty formation");
		assertEquals(184, part.getY());
		for (int i = 0; i < 10; i++) Driver.at(d.missile(), part, fire);
		d.run(20);
		// The missile damage is 10 (HeroTest checks it), so ten missiles remove 10 × 10 = 100
		// health.
		assertTrue(part.isDead(), "ten missiles take its 100 health");
		assertEquals(19, parts.getGroupSize());
		assertTrue(boss.isInvincible());
		// This waits at most 250 × 20 ms = 5 s for the first remaining part to pass x 0.
		for (int i = 0; i < 250 && parts.getGroupSprites()[0].getX() >= 0; i++) d.run(20);
		assertTrue(parts.getGroupSprites()[0].getX() < 0, "the rest fly off past the left edge");
		regroup(boss, () -> d.run(20));
		assertTrue(GameStart.enemyFire.getGroupSize() > 0 && GameStart.enemyFire.getGroupSprites()[0] instanceof ViperBullet,
				"parts fire aimed shots");

		// A slot past the live parts may be null, so it is skipped; 100 damage kills each part.
		for (Sprite s : parts.getGroupSprites()) if (s != null) ((AsteroidBossPart) s).takeDamage(100);
		d.run(100);
		assertTrue(boss.win());
		assertEquals(0xe0c040, d.render().getRGB(160, 160) & 0xffffff, "congratulations");
		// 100 + 14900 = 15000 ms after the kills, and the screen still names EXIT; 120 ms more
		// brings the title.
		d.run(14900);
		assertEquals(GameStart.EXIT, d.engine.nextGameID);
		d.run(120);
		assertEquals(GameStart.TITLE, d.engine.nextGameID, "the title 15 s after the win");

		// The screen is reopened only to check that Escape leaves for the title.
		d.open(GameStart.BOSSDEMO);
		d.tap(KeyEvent.VK_ESCAPE);
		assertEquals(GameStart.TITLE, d.engine.nextGameID);
	}

	@Test
	void regroupsIntoTheFormationForEachCount() {
		Driver d = new Driver();
		// This boss is separate from the one the screen built, and only direct update calls move
		// it.
		AsteroidBoss boss = new AsteroidBoss(d.open(GameStart.BOSSDEMO));
		SpriteGroup parts = boss.getPartGroup();
		for (int n = 20; n > 0; n--) {
			regroup(boss, () -> boss.update(20));
			assertEquals(n, parts.getGroupSize());
			for (int i = 0; i < n; i++) {
				Sprite s = parts.getGroupSprites()[i];
				// Both axes of the box span 300 px, from 568 to 868 and from 184 to 484.
				assertTrue(s.getX() >= 568 && s.getX() <= 868 && s.getY() >= 184 && s.getY() <= 484,
						n + " parts: part " + i + " in the formation box");
			}
			// 184 + 150 = 334, half way down the 300 px box.
			if (n == 1) assertEquals(334, parts.getGroupSprites()[0].getY(), "the last part at the centre of the box");
			((AsteroidBossPart) parts.getGroupSprites()[n - 1]).takeDamage(100);
			boss.update(20);
			assertTrue(boss.isInvincible(), "a loss starts the next regroup");
		}
		// Up to ten 20 ms updates let the boss notice that no parts are left.
		for (int i = 0; i < 10 && !boss.win(); i++) boss.update(20);
		assertTrue(boss.win());
	}
}
