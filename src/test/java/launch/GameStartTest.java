/*
 * Tests the top-level flow: the title menu, its keys, and the HUD on each level screen. A fresh
 * Driver starts the title, and the menu is checked by colour at fixed pixels. choose taps keys on
 * a new title screen and reads the id it names next. The HUD test kills a drone on Io, goes back
 * through the title, and checks that the score and HUD strip show on three other screens.
 */
package launch;

import static org.junit.jupiter.api.Assertions.*;

import com.golden.gamedev.object.SpriteGroup;

import enemies.Drone;
import enemies.EnemyFactory;

import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import level.Io;
import menu.MainMenu;

import org.junit.jupiter.api.Test;

class GameStartTest {

	@Test
	void startsOnTheTitleWithTheFirstItemHighlighted() {
		Driver d = new Driver();
		// A new engine names the title as its first screen.
		assertEquals(GameStart.TITLE, d.engine.nextGameID);
		assertTrue(d.open(d.engine.nextGameID) instanceof MainMenu);
		BufferedImage screen = d.render();
		assertEquals(0x101030, screen.getRGB(100, 100) & 0xffffff, "title image");
		assertEquals(0xff0000, screen.getRGB(403, 373) & 0xffffff, "highlight on the first item");
		assertEquals(0x0000ff, screen.getRGB(420, 380) & 0xffffff, "first item");
		// The second item sits 40 px below the first, at y 413, and must not be highlighted.
		assertNotEquals(0xff0000, screen.getRGB(403, 413) & 0xffffff, "no highlight on the second");
	}

	/** Enter after n Downs opens the n-th item; Up and Down wrap. */
	private int choose(int downs, int... keys) {
		Driver d = new Driver();
		d.open(GameStart.TITLE);
		for (int i = 0; i < downs; i++) d.tap(KeyEvent.VK_DOWN);
		for (int k : keys) d.tap(k);
		return d.engine.nextGameID;
	}

	@Test
	void titleMenuOpensEachItemAndWraps() {
		// The menu order from the top is Start, Io, the boss demo, Mars and Quit.
		int[] ids = { GameStart.ASTEROIDBELT, GameStart.IO, GameStart.BOSSDEMO, GameStart.MARS, GameStart.EXIT };
		for (int i = 0; i < ids.length; i++) {
			assertEquals(ids[i], choose(i, KeyEvent.VK_ENTER));
		}
		assertEquals(GameStart.EXIT, choose(0, KeyEvent.VK_UP, KeyEvent.VK_ENTER), "Up on the first wraps to Quit");
		// Five Downs from the first of five items wrap back to it.
		assertEquals(GameStart.ASTEROIDBELT, choose(5, KeyEvent.VK_ENTER), "Down on the last wraps to Start");
		// T opens TESTLEVEL2 whichever item is highlighted.
		assertEquals(GameStart.TESTLEVEL2, choose(2, KeyEvent.VK_T));
		assertEquals(GameStart.EXIT, choose(1, KeyEvent.VK_ESCAPE));
	}

	@Test
	void hudShowsLivesAndTheScoreThatCarriesOver() throws Exception {
		Driver d = new Driver();
		Io io = (Io) d.open(GameStart.IO);
		SpriteGroup enemies = Driver.field(io, "enemies");
		d.run(20);
		// A frame drawn before the kill, so the score area can be compared with it.
		BufferedImage before = d.render();
		Drone drone = EnemyFactory.createDrone(500, 200, io);
		enemies.add(drone);
		Driver.at(d.missile(), drone, GameStart.hero.getHeroFire());
		d.run(20);
		// A 10-damage missile kills the drone outright, and the kill is worth 100.
		assertEquals(100, GameStart.hero.getScore());
		d.tap(KeyEvent.VK_ESCAPE);
		assertEquals(GameStart.TITLE, d.engine.nextGameID);
		d.open(GameStart.TITLE);
		// Three Downs highlight Mars, so the loop checks Mars, the asteroid belt and the boss
		// demo.
		for (int i = 0; i < 3; i++) d.tap(KeyEvent.VK_DOWN);
		d.tap(KeyEvent.VK_ENTER);
		for (int id : new int[] { d.engine.nextGameID, GameStart.ASTEROIDBELT, GameStart.BOSSDEMO }) {
			d.open(id);
			d.run(20);
			assertEquals(100, GameStart.hero.getScore(), "score carried to screen " + id);
			BufferedImage after = d.render();
			assertEquals(0x606070, after.getRGB(15, 745) & 0xffffff, "HUD strip on screen " + id);
			assertTrue(differs(after, 80, 100, 740, 765, 0x606070), "lives text");
			// The score area must differ from the frame drawn before the kill, when the score was
			// 0.
			assertTrue(differs(after, 350, 390, 740, 758, before), "the new score");
		}
	}

	/**
	 * other is either an image compared pixel by pixel or an Integer colour. Alpha is ignored, and
	 * the ranges include x0 and y0 but not x1 and y1.
	 */
	private static boolean differs(BufferedImage a, int x0, int x1, int y0, int y1, Object other) {
		for (int x = x0; x < x1; x++)
			for (int y = y0; y < y1; y++) {
				int b = other instanceof BufferedImage ? ((BufferedImage) other).getRGB(x, y) : (Integer) other;
				if ((a.getRGB(x, y) & 0xffffff) != (b & 0xffffff)) return true;
			}
		return false;
	}
}
