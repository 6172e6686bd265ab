/*
 * Tests the hero's movement bounds and its aimed fire on the Io screen, with input fed through
 * Driver. Held keys move the ship into its corners, where it stops, and a release stops that axis.
 * A left click fires one gun shot and a right click fires one missile, each toward the mouse from
 * the ship's right edge at (84, 384). Shot angles are checked by comparing the shot's x and y
 * offsets from that point.
 */
package player;

import static org.junit.jupiter.api.Assertions.*;

import com.golden.gamedev.object.Sprite;
import com.golden.gamedev.object.SpriteGroup;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import launch.Driver;
import launch.GameStart;

import org.junit.jupiter.api.Test;

import weapons.BasicHeroGun;
import weapons.BasicHeroMissile;
import weapons.Weapon;

class HeroTest {

	@Test
	void staysWithinItsBounds() {
		Driver d = new Driver();
		d.open(GameStart.IO);
		Hero hero = GameStart.hero;
		// A and Up are held for 2 s, which pins the ship at the top-left bound (10, 10).
		d.key(KeyEvent.KEY_PRESSED, KeyEvent.VK_A);
		d.key(KeyEvent.KEY_PRESSED, KeyEvent.VK_UP);
		d.run(2000);
		assertEquals(10, hero.getX());
		assertEquals(10, hero.getY());
		d.key(KeyEvent.KEY_RELEASED, KeyEvent.VK_A);
		d.key(KeyEvent.KEY_RELEASED, KeyEvent.VK_UP);
		d.key(KeyEvent.KEY_PRESSED, KeyEvent.VK_RIGHT);
		d.key(KeyEvent.KEY_PRESSED, KeyEvent.VK_S);
		d.run(4000);
		// Right and S are held for 4 s, which reach the far bounds of x 814 and y 712.
		assertEquals(814, hero.getX());
		assertEquals(712, hero.getY());
		d.key(KeyEvent.KEY_RELEASED, KeyEvent.VK_RIGHT);
		// S is still held, so only the x move stops.
		d.run(100);
		assertEquals(814, hero.getX(), "a release stops the ship");
	}

	@Test
	void aClickFiresOneShotTowardTheMouse() {
		Driver d = new Driver();
		d.open(GameStart.IO);
		SpriteGroup fire = GameStart.hero.getHeroFire();
		// The mouse is 300 px right and 300 px down from (84, 384), so the shot goes at 45
		// degrees.
		d.mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1, 384, 684);
		d.run(1000);
		// Holding the button for a second still gives one shot.
		assertEquals(1, fire.getGroupSize(), "one shot a click, however long it is held");
		Sprite shot = fire.getGroupSprites()[0];
		assertTrue(shot instanceof BasicHeroGun);
		assertEquals(1, ((Weapon) shot).getDamage());
		assertEquals(shot.getX() - 84, shot.getY() - 384, 1, "flies toward the mouse, 45 degrees down");
		d.mouse(MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON1, 384, 684);
		d.run(20);

		// The mouse at the ship's own y, 384, sends the missile level.
		d.mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, 584, 384);
		d.run(20);
		Weapon missile = (Weapon) fire.getGroupSprites()[1];
		assertTrue(missile instanceof BasicHeroMissile, "a missile at once");
		assertEquals(10, missile.getDamage());
		d.mouse(MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON3, 584, 384);
		d.run(1000);
		assertEquals(2, fire.getGroupSize());
		assertEquals(384, missile.getY(), 0.001, "straight at the mouse");

		// the mouse left of the ship's right edge (84, 384): up-left for the gun, down-left for the missile
		d.mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1, 34, 334);
		// The mouse is 50 px left and 50 px up, so dx equals dy, both negative.
		d.run(200);
		d.mouse(MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON1, 34, 334);
		d.mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, 34, 434);
		d.run(100);
		Sprite left = fire.getGroupSprites()[2], down = fire.getGroupSprites()[3];
		assertTrue(left.getX() < 84 && down.getX() < 84, "toward a mouse on the left");
		assertEquals(left.getX() - 84, left.getY() - 384, 1);
		// The mouse is 50 px left and 50 px down, so −dx equals dy.
		assertEquals(84 - down.getX(), down.getY() - 384, 1);
	}
}
