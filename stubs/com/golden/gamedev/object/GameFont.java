/* Stand-in for the Golden T Game Engine (see README): a font in one colour. */
package com.golden.gamedev.object;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

public class GameFont {

	private final Font font;
	private final Color color;

	GameFont(Font font, Color color) {
		this.font = font;
		this.color = color;
	}

	/** Draws text with y at its top. */
	public void drawString(Graphics2D g, String text, int x, int y) {
		g.setFont(font);
		g.setColor(color);
		g.drawString(text, x, y + g.getFontMetrics().getAscent());
	}
}
