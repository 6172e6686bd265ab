/*
 * Explosion is a VolatileSprite built straight from a frame array and a position, with no
 * behaviour of its own.
 */
package effects;

import com.golden.gamedev.object.sprite.VolatileSprite;

import java.awt.image.BufferedImage;

public class Explosion extends VolatileSprite {

	private static final long serialVersionUID = 1L;

	public Explosion(BufferedImage[] frames, double x, double y) {
		super(frames, x, y);
	}

}
