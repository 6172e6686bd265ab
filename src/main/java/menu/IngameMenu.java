/*
 * Declares an in-game menu with a background sprite and resume and exit sprites in two states
 * each; initResources, update and render have empty bodies.
 */
package menu;

import com.golden.gamedev.GameEngine;
import com.golden.gamedev.GameObject;
import com.golden.gamedev.object.Sprite;

import java.awt.Graphics2D;

public class IngameMenu extends GameObject{
	
	private Sprite menuBackground;
	private Sprite resumeOut, resumeIn, exitOut, exitIn;
	
	public IngameMenu(GameEngine ge) {
		super(ge);
		
	}
	
	@Override
	public void initResources() {
		
	}

	@Override
	public void update(long elapsedTime) {
		
	}

	@Override
	public void render(Graphics2D g) {
		
	}

}
