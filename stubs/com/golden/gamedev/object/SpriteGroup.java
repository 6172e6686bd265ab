/* Stand-in for the Golden T Game Engine (see README): a named group of sprites, safe to add to from other threads. */
package com.golden.gamedev.object;

import java.awt.Graphics2D;
import java.util.Arrays;

public class SpriteGroup {

	/** The first size slots hold the sprites; the free slots after them are null. */
	private Sprite[] sprites = new Sprite[16];
	private int size;

	/** The name only describes the group. */
	public SpriteGroup(String name) {
	}

	public synchronized void add(Sprite sprite) {
		if (size == sprites.length) {
			sprites = Arrays.copyOf(sprites, size * 2);
		}
		sprites[size++] = sprite;
	}

	public synchronized void remove(int index) {
		System.arraycopy(sprites, index + 1, sprites, index, size - index - 1);
		sprites[--size] = null;
	}

	/** The backing array, which may be longer than the group. */
	public synchronized Sprite[] getGroupSprites() {
		return sprites;
	}

	/** The number of sprites held, active or not. */
	public synchronized int getGroupSize() {
		return size;
	}

	/** The number of active sprites. */
	public synchronized int getSize() {
		int active = 0;
		for (int i = 0; i < size; i++) {
			if (sprites[i].isActive()) {
				active++;
			}
		}
		return active;
	}

	synchronized Sprite[] snapshot() {
		return Arrays.copyOf(sprites, size);
	}

	/** Updates the active sprites, then drops the inactive ones. */
	public void update(long elapsedTime) {
		for (Sprite s : snapshot()) {
			if (s.isActive()) {
				s.update(elapsedTime);
			}
		}
		synchronized (this) {
			int kept = 0;
			for (int i = 0; i < size; i++) {
				if (sprites[i].isActive()) {
					sprites[kept++] = sprites[i];
				}
			}
			Arrays.fill(sprites, kept, size, null);
			size = kept;
		}
	}

	public void render(Graphics2D g) {
		for (Sprite s : snapshot()) {
			if (s.isActive()) {
				s.render(g);
			}
		}
	}
}
