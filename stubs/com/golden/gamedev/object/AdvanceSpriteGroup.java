/* Stand-in for the Golden T Game Engine (see README): the game uses it as a plain SpriteGroup. */
package com.golden.gamedev.object;

public class AdvanceSpriteGroup extends SpriteGroup {

	public AdvanceSpriteGroup(String name) {
		super(name);
	}
}
