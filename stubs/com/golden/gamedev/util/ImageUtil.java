/* Stand-in for the Golden T Game Engine (see README). */
package com.golden.gamedev.util;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

public class ImageUtil {

	/** The image turned by angle degrees about its centre, the same size back. */
	public static BufferedImage rotate(BufferedImage image, int angle) {
		BufferedImage rotated = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = rotated.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.rotate(Math.toRadians(angle), image.getWidth() / 2.0, image.getHeight() / 2.0);
		g.drawImage(image, 0, 0, null);
		g.dispose();
		return rotated;
	}
}
