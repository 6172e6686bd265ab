/*
 * Crosshair sprite that moves to the mouse position whenever updateMouse is called; update only
 * applies the base sprite movement.
 */
package player;

import com.golden.gamedev.engine.BaseInput;
import com.golden.gamedev.object.Sprite;

import launch.GameStart;

public class Target extends Sprite {
	private GameStart ge;
	
	public Target(GameStart ge) {
		super(ge.getImage("images/target.png"));
		this.ge = ge;
	}
	
	public void updateMouse(BaseInput bsInput) {
		setX(bsInput.getMouseX());
		setY(bsInput.getMouseY());
	}
	
	@Override
	public void update(long elapsedTime)
	{
		super.update(elapsedTime);
	}

}
