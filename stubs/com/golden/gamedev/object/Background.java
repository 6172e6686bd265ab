/* Stand-in for the Golden T Game Engine (see README): what a screen draws first. */
package com.golden.gamedev.object;

import java.awt.Graphics2D;

public abstract class Background {

	public abstract void render(Graphics2D g);
}
