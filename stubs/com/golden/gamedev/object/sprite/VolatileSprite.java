/* Stand-in for the Golden T Game Engine (see README): plays its frames once, then goes inactive. */
package com.golden.gamedev.object.sprite;

import com.golden.gamedev.object.Sprite;
import com.golden.gamedev.object.Timer;

import java.awt.image.BufferedImage;

public class VolatileSprite extends Sprite {

	private final BufferedImage[] frames;
	private final Timer nextFrame = new Timer(50);
	private int frame;

	public VolatileSprite(BufferedImage[] frames, double x, double y) {
		super(frames[0], x, y);
		this.frames = frames;
	}

	@Override
	public void update(long elapsedTime) {
		super.update(elapsedTime);
		if (nextFrame.action(elapsedTime)) {
			if (++frame < frames.length) {
				setImage(frames[frame]);
			} else {
				setActive(false);
			}
		}
	}
}
