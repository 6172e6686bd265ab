/*
 * Sets up a level with the asteroid background and music and adds no spawning of its own, so it
 * runs only the shared Level behaviour: movement, collisions and the escape key.
 */
package level;

import com.golden.gamedev.GameEngine;
import com.golden.gamedev.GameObject;
import com.golden.gamedev.object.background.ImageBackground;

import java.awt.Graphics2D;

public class Io extends Level {

	GameObject o = this;
	
	public Io(GameEngine parent) {
		super(parent);
		debugMode = true;
	}
	
	@Override
	public void initResources() {
		super.initResources(new ImageBackground(getImage("images/asteroidbackground.png")),"sounds/AsteroidBelt.mp3");
	}
	
	
	@Override
	public void render(Graphics2D g) {
		super.render(g);
	}
	
	@Override
	public void update(long elapsedTime) {
		super.update(elapsedTime);

	}

}
