/* Stand-in for the Golden T Game Engine (see README): a background of one image at the top left. */
package com.golden.gamedev.object.background;

import com.golden.gamedev.object.Background;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class ImageBackground extends Background {

	private final BufferedImage image;

	public ImageBackground(BufferedImage image) {
		this.image = image;
	}

	@Override
	public void render(Graphics2D g) {
		g.drawImage(image, 0, 0, null);
	}
}
