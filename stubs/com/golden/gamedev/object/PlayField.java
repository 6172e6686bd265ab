/* Stand-in for the Golden T Game Engine (see README): a background, sprite groups and the collision checks between them. */
package com.golden.gamedev.object;

import com.golden.gamedev.object.collision.BasicCollisionGroup;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

public class PlayField {

	private final Background background;
	private final List<SpriteGroup> groups = new ArrayList<SpriteGroup>();
	private final List<SpriteGroup[]> pairs = new ArrayList<SpriteGroup[]>();
	private final List<BasicCollisionGroup> collisions = new ArrayList<BasicCollisionGroup>();

	public PlayField(Background background) {
		this.background = background;
	}

	public void addGroup(SpriteGroup group) {
		groups.add(group);
	}

	public void addCollisionGroup(SpriteGroup group1, SpriteGroup group2, BasicCollisionGroup collision) {
		pairs.add(new SpriteGroup[] { group1, group2 });
		collisions.add(collision);
	}

	/** Updates the groups, then runs each collision check. */
	public void update(long elapsedTime) {
		for (SpriteGroup group : groups) {
			group.update(elapsedTime);
		}
		for (int i = 0; i < collisions.size(); i++) {
			collisions.get(i).checkCollision(pairs.get(i)[0].snapshot(), pairs.get(i)[1].snapshot());
		}
	}

	/** Draws the background, then the groups in the order added. */
	public void render(Graphics2D g) {
		background.render(g);
		for (SpriteGroup group : groups) {
			group.render(g);
		}
	}
}
