package launch;

import com.golden.gamedev.GameLoader;
import com.golden.gamedev.GameObject;
import com.golden.gamedev.engine.BaseInput;
import com.golden.gamedev.object.Sprite;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;

import weapons.BasicHeroGun;
import weapons.BasicHeroMissile;

/** Joins the game as GameStart.main and the engine do, with no window: screens run frame by frame. */
public class Driver {
	private static final Canvas WINDOW = new Canvas();

	public final GameStart engine = new GameStart();
	public final BaseInput input = engine.bsInput;
	public GameObject screen;

	public Driver() {
		new GameLoader().setup(engine, new Dimension(GameStart.WIDTH, GameStart.HEIGHT), false);
		engine.initResources();
		// a new program starts with no enemy fire
		for (Sprite s : GameStart.enemyFire.getGroupSprites()) {
			if (s != null) s.setActive(false);
		}
		GameStart.enemyFire.update(0);
	}

	/** Opens a screen as the engine does: getGame, nextGameID to EXIT, initResources. */
	public GameObject open(int id) {
		screen = engine.getGame(id);
		engine.nextGameID = GameStart.EXIT;
		screen.initResources();
		return screen;
	}

	/** Runs frames of the given length for ms milliseconds. */
	public void run(long ms, long frame) {
		for (long t = 0; t < ms; t += frame) {
			screen.update(frame);
			input.refresh();
		}
	}

	public void run(long ms) {
		run(ms, 20);
	}

	/** A key event from the window (KEY_PRESSED or KEY_RELEASED), seen by the next frame. */
	public void key(int id, int code) {
		KeyEvent e = new KeyEvent(WINDOW, id, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
		if (id == KeyEvent.KEY_PRESSED) input.keyPressed(e); else input.keyReleased(e);
		input.refresh();
	}

	/** A key pressed and released, then one frame. */
	public void tap(int code) {
		input.keyPressed(new KeyEvent(WINDOW, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
		key(KeyEvent.KEY_RELEASED, code);
		run(20);
	}

	/** A mouse event from the window (MOUSE_PRESSED, MOUSE_RELEASED or MOUSE_MOVED), seen by the next frame. */
	public void mouse(int id, int button, int x, int y) {
		MouseEvent e = new MouseEvent(WINDOW, id, 0, 0, x, y, 1, false, button);
		if (id == MouseEvent.MOUSE_PRESSED) input.mousePressed(e);
		else if (id == MouseEvent.MOUSE_RELEASED) input.mouseReleased(e);
		else input.mouseMoved(e);
		input.refresh();
	}

	public BufferedImage render() {
		BufferedImage image = new BufferedImage(GameStart.WIDTH, GameStart.HEIGHT, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		screen.render(g);
		g.dispose();
		return image;
	}

	/** A private field of a screen or its superclass, for what it keeps to itself. */
	@SuppressWarnings("unchecked")
	public static <T> T field(Object o, String name) throws ReflectiveOperationException {
		for (Class<?> c = o.getClass(); ; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return (T) f.get(o);
			} catch (NoSuchFieldException e) {
				if (c.getSuperclass() == null) throw e;
			}
		}
	}

	public BasicHeroGun gun() {
		return new BasicHeroGun(engine.getImage("images/weapons/bullet.png"));
	}

	public BasicHeroMissile missile() {
		return new BasicHeroMissile(engine.getImage("images/weapons/basicMissile.png"));
	}

	/** Puts a sprite where another is, in a group, as a shot that hits it. */
	public static <T extends Sprite> T at(T s, Sprite target, com.golden.gamedev.object.SpriteGroup group) {
		s.setLocation(target.getX() + 5, target.getY() + 5);
		group.add(s);
		return s;
	}
}
