/* Stand-in for the Golden T Game Engine (see README): calls collided for each overlapping pair of active sprites. */
package com.golden.gamedev.object.collision;

import com.golden.gamedev.object.Sprite;

import java.awt.image.BufferedImage;

public abstract class BasicCollisionGroup {

	/** When set, a pair counts only where opaque pixels of both overlap. */
	protected boolean pixelPerfectCollision;

	public abstract void collided(Sprite s1, Sprite s2);

	public void checkCollision(Sprite[] group1, Sprite[] group2) {
		for (Sprite s1 : group1) {
			for (Sprite s2 : group2) {
				if (s1.isActive() && s2.isActive() && overlap(s1, s2)) {
					collided(s1, s2);
				}
			}
		}
	}

	private boolean overlap(Sprite s1, Sprite s2) {
		int left = (int) Math.max(s1.getX(), s2.getX());
		int top = (int) Math.max(s1.getY(), s2.getY());
		int right = (int) Math.min(s1.getX() + s1.getWidth(), s2.getX() + s2.getWidth());
		int bottom = (int) Math.min(s1.getY() + s1.getHeight(), s2.getY() + s2.getHeight());
		if (left >= right || top >= bottom) {
			return false;
		}
		if (!pixelPerfectCollision) {
			return true;
		}
		for (int y = top; y < bottom; y++) {
			for (int x = left; x < right; x++) {
				if (opaque(s1, x, y) && opaque(s2, x, y)) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean opaque(Sprite s, int x, int y) {
		BufferedImage image = s.getImage();
		int ix = x - (int) s.getX(), iy = y - (int) s.getY();
		return ix >= 0 && iy >= 0 && ix < image.getWidth() && iy < image.getHeight()
				&& (image.getRGB(ix, iy) >>> 24) != 0;
	}
}
