/* Stand-in for the Golden T Game Engine (see README): hands out the fonts that screens draw with. */
package com.golden.gamedev.object;

import java.awt.Color;
import java.awt.Font;

public class FontManager {

	public GameFont getFont(Font font, Color color) {
		return new GameFont(font, color);
	}
}
