/* Stand-in for the Golden T Game Engine (see README): loads images and runs the screens, one frame at a time. */
package com.golden.gamedev;

import com.golden.gamedev.engine.BaseInput;
import com.golden.gamedev.engine.MusicPlayer;
import com.golden.gamedev.object.FontManager;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public abstract class GameEngine {

	protected boolean distribute;
	/** The screen to run next; -1 ends the engine. */
	public int nextGameID;

	public final BaseInput bsInput = new BaseInput();
	public final MusicPlayer bsMusic = new MusicPlayer();
	public final FontManager fontManager = new FontManager();

	Dimension size;
	Canvas canvas;
	int fps;
	private final Map<String, BufferedImage> images = new HashMap<String, BufferedImage>();

	public abstract void initResources();

	public abstract GameObject getGame(int gameID);

	/** Loads an image from the classpath once; "x.png" and "/x.png" name the same file. */
	public synchronized BufferedImage getImage(String path) {
		String name = path.startsWith("/") ? path.substring(1) : path;
		BufferedImage image = images.get(name);
		if (image == null) {
			URL url = GameEngine.class.getClassLoader().getResource(name);
			try {
				image = url == null ? null : ImageIO.read(url);
			} catch (IOException e) {
				throw new IllegalStateException("cannot read image " + path, e);
			}
			if (image == null) {
				throw new IllegalStateException("missing image " + path);
			}
			images.put(name, image);
		}
		return image;
	}

	/** Runs each screen that nextGameID names until one names none. */
	void run() {
		initResources();
		BufferedImage buffer = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
		while (nextGameID != -1) {
			GameObject game = getGame(nextGameID);
			nextGameID = -1;
			game.initResources();
			long last = System.currentTimeMillis(), second = last;
			int frames = 0;
			while (!game.finished) {
				long now = System.currentTimeMillis();
				game.update(now - last);
				last = now;
				Graphics2D g = buffer.createGraphics();
				game.render(g);
				g.dispose();
				Graphics screen = canvas.getGraphics();
				screen.drawImage(buffer, 0, 0, null);
				screen.dispose();
				Toolkit.getDefaultToolkit().sync();
				bsInput.refresh();
				frames++;
				if (now - second >= 1000) {
					fps = frames;
					frames = 0;
					second = now;
				}
				long wait = 16 - (System.currentTimeMillis() - now);
				if (wait > 0) {
					try {
						Thread.sleep(wait);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		}
	}
}
