/*
 * Draws the bottom status bar: an image sprite placed near the bottom-left of the screen, with the
 * lives text and the hero's current score painted over it each frame. The text values are plain
 * strings set from outside, so callers format numbers themselves.
 */
package hud;

import com.golden.gamedev.object.Sprite;

import java.awt.Font;
import java.awt.Graphics2D;

import launch.GameStart;

public class Hud extends Sprite {
	
	private String lives = "\u221e";
	
	private String primaryWeapon = "Basic Laser";
	private String secondaryWeapon = "None";
	
	private String primaryWeaponAmmo = "\u221e";
	private String secondaryWeaponAmmo = "0";

	public Hud(GameStart ge) {
		super(ge.getImage("images/hud/hudBottom.png"));
		// The bar sits 30 pixels above the bottom edge, at y 738 on the 768-high screen.
		this.setX(10); this.setY(GameStart.HEIGHT-30);
	}
	
	public void setLives(String num) {
		this.lives = num;
	}
	
	public void setPrimaryWeapon(String weapon) {
		this.primaryWeapon = weapon;
	}
	
	public void setSecondaryWeapon(String weapon) {
		this.secondaryWeapon = weapon;
	}
	
	public void setPrimaryWeaponAmmo(String num) {
		this.primaryWeaponAmmo = num;
	}
	
	public void setSecondaryWeaponAmmo(String num) {
		this.secondaryWeaponAmmo = num;
	}
	
	@Override
	public void update(long elapsedTime) {
		super.update(elapsedTime);
	}
	
	@Override
	public void render(Graphics2D g) {
		// The image is drawn first so the text lands on top of it. Lives are drawn in 36 pt at
		// (x+70, y+28) and the score in 18 pt at (x+340, y+20), read from the shared hero on every
		// call.
		super.render(g);
		Font f = new Font("Arial", 0, 36);
		g.setFont(f);
		g.drawString(lives, (int) getX()+70, (int) getY()+28);
		
		f = new Font("Arial", 0, 18);
		g.setFont(f);
		g.drawString(""+GameStart.hero.getScore(), (int) getX()+340, (int) getY()+20);
	}

}
