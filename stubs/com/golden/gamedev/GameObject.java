/* Stand-in for the Golden T Game Engine (see README): one screen of the game, run by the engine. */
package com.golden.gamedev;

import com.golden.gamedev.engine.BaseInput;
import com.golden.gamedev.engine.MusicPlayer;
import com.golden.gamedev.object.FontManager;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;

public abstract class GameObject {

	protected final GameEngine parent;
	protected final BaseInput bsInput;
	protected final MusicPlayer bsMusic;
	protected final FontManager fontManager;

	boolean finished;
	private Color maskColor;

	public GameObject(GameEngine parent) {
		this.parent = parent;
		bsInput = parent.bsInput;
		bsMusic = parent.bsMusic;
		fontManager = parent.fontManager;
	}

	public abstract void initResources();

	public abstract void update(long elapsedTime);

	public abstract void render(Graphics2D g);

	/** Ends this screen after the current frame. */
	public void finish() {
		finished = true;
	}

	public void hideCursor() {
		if (parent.canvas != null) {
			BufferedImage blank = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
			parent.canvas.setCursor(Toolkit.getDefaultToolkit().createCustomCursor(blank, new Point(), "none"));
		}
	}

	public void showCursor() {
		if (parent.canvas != null) {
			parent.canvas.setCursor(Cursor.getDefaultCursor());
		}
	}

	public int getHeight() {
		return parent.size.height;
	}

	public BufferedImage getImage(String path) {
		return parent.getImage(path);
	}

	public BufferedImage[] getImages(String path, int cols, int rows) {
		return getImages(path, cols, rows, false);
	}

	/** Cuts a sheet into cols x rows frames; with useMask the mask colour turns transparent. */
	public BufferedImage[] getImages(String path, int cols, int rows, boolean useMask) {
		BufferedImage sheet = getImage(path);
		if (useMask && maskColor != null) {
			BufferedImage masked = new BufferedImage(sheet.getWidth(), sheet.getHeight(), BufferedImage.TYPE_INT_ARGB);
			for (int y = 0; y < sheet.getHeight(); y++) {
				for (int x = 0; x < sheet.getWidth(); x++) {
					int rgb = sheet.getRGB(x, y);
					masked.setRGB(x, y, (rgb & 0xffffff) == (maskColor.getRGB() & 0xffffff) ? 0 : rgb);
				}
			}
			sheet = masked;
		}
		int w = sheet.getWidth() / cols, h = sheet.getHeight() / rows;
		BufferedImage[] frames = new BufferedImage[cols * rows];
		for (int i = 0; i < frames.length; i++) {
			frames[i] = sheet.getSubimage((i % cols) * w, (i / cols) * h, w, h);
		}
		return frames;
	}

	public void setMaskColor(Color color) {
		maskColor = color;
	}

	public void drawFPS(Graphics2D g, int x, int y) {
		g.setColor(Color.WHITE);
		g.drawString("FPS = " + parent.fps, x, y + g.getFontMetrics().getAscent());
	}
}
