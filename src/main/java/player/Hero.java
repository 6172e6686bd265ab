/*
 * Player ship sprite that turns held movement keys into speeds, clamps itself to the play area,
 * and fires mouse-aimed shots into its own sprite group. updateMovement and updateMouse read the
 * input, and update moves the sprite by the speeds set. Shots are added to the group returned by
 * getHeroFire. The class also tracks score, health and lives: removeHealth and isDead cover
 * health, while die and removeLives lower lives and isFinished reports when none remain.
 */
package player;

import com.golden.gamedev.engine.BaseInput;
import com.golden.gamedev.object.AdvanceSpriteGroup;
import com.golden.gamedev.object.Sprite;
import com.golden.gamedev.object.Timer;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import launch.GameStart;

import weapons.BasicHeroGun;
import weapons.BasicHeroMissile;

public class Hero extends Sprite{
	
	private GameStart ge;
	private int score; 
	private int lives; 
	private int health;
	private boolean leftDown;
	private boolean rightDown;
	/**
	 * Delays between shots in milliseconds: 200 for the gun and 500 for the missile.
	 */
	private int primaryFireTime, secondaryFireTime;
	private Timer primaryFire, secondaryFire;
	private AdvanceSpriteGroup HEROFIRE;
	/**
	 * Kept between frames, so a held key keeps the ship moving until a release resets that axis to
	 * 0.
	 */
	double xSpeed, ySpeed;
	
	public Hero(GameStart ge) {
		super(ge.getImage("images/ship.png"));
		score = 0;
		lives = 3;
		health = 10;
		leftDown = false;
		rightDown = false;
		primaryFireTime = 200;
		secondaryFireTime = 500;
		primaryFire = new Timer(primaryFireTime);
		secondaryFire = new Timer(secondaryFireTime);
		HEROFIRE = new AdvanceSpriteGroup("Holds All Fire");
		this.ge = ge;
		xSpeed = 0;
		ySpeed = 0;
	}
	
	public void updateMovement(BaseInput bsInput, long elapsedTime) {
		if (bsInput.isKeyDown(KeyEvent.VK_UP) || bsInput.isKeyDown(KeyEvent.VK_W))
			ySpeed = -0.4;
		// Down is checked after up, so holding both gives 0.4; likewise right wins over left.
		if (bsInput.isKeyDown(KeyEvent.VK_DOWN) || bsInput.isKeyDown(KeyEvent.VK_S))
			ySpeed = 0.4;
		
		
		if (bsInput.isKeyDown(KeyEvent.VK_LEFT) || bsInput.isKeyDown(KeyEvent.VK_A))
			xSpeed = -0.4;
		if (bsInput.isKeyDown(KeyEvent.VK_RIGHT) || bsInput.isKeyDown(KeyEvent.VK_D))
			xSpeed = 0.4;
		
		
		// Releasing either key of an axis zeroes it, even while the opposite key is still held.
		if (bsInput.isKeyReleased(KeyEvent.VK_UP) || bsInput.isKeyReleased(KeyEvent.VK_W))
			ySpeed = 0;
		if (bsInput.isKeyReleased(KeyEvent.VK_DOWN) || bsInput.isKeyReleased(KeyEvent.VK_S))
			ySpeed = 0;
		
		
		if (bsInput.isKeyReleased(KeyEvent.VK_LEFT) || bsInput.isKeyReleased(KeyEvent.VK_A))
			xSpeed = 0;
		if (bsInput.isKeyReleased(KeyEvent.VK_RIGHT) || bsInput.isKeyReleased(KeyEvent.VK_D))
			xSpeed = 0;
		
		setHorizontalSpeed(xSpeed);
		setVerticalSpeed(ySpeed);
		
		// Keeps x within 10..814 and y within 10..712.
		if(getX() < 10)
			setX(10);
		if(getX() > 814)
			setX(814);
		if(getY() < 10)
			setY(10);
		if(getY() > 712)
			setY(712);
	}
	
	public void updateMouse(BaseInput bsInput, long elapsedTime) {
		
		// A press only sets a flag; the shot waits for the matching timer.
		switch(bsInput.getMousePressed()) {
			case MouseEvent.BUTTON1:
	            leftDown = true;
	            break;
			case MouseEvent.BUTTON3:
				rightDown = true;
				// Setting the tick to the full delay makes the next action() return true, so a
				// right click fires on this frame instead of after 500 ms.
				secondaryFire.setCurrentTick(secondaryFireTime);
	            break;
	    }
		// if user released Mouse Button
		switch(bsInput.getMouseReleased()) {
			case MouseEvent.BUTTON1:
	            leftDown = false;
	            break;
			case MouseEvent.BUTTON3:
				rightDown = false;
				secondaryFire.setCurrentTick(secondaryFireTime);
	            break;

		}
		// action() comes first, so the timer advances every frame; a held click fires when the
		// timer next triggers, up to 200 ms later, and clearing the flag allows one shot per
		// click.
		if (primaryFire.action(elapsedTime) && leftDown) {
			primaryFire(bsInput);
			leftDown = false;
		}
		if (secondaryFire.action(elapsedTime) && rightDown) {
			secondaryFire(bsInput);
			rightDown = false;
		}
	}
	
	@Override
	public void update(long elapsedTime)
	{
		super.update(elapsedTime);
	}
	
	/**
	 * Spawns at the ship's right edge and aims at the mouse: atan2 of the offset gives the angle,
	 * and cos and sin split 0.75 into x and y. For example, a mouse 100 to the right at the same
	 * height gives speeds 0.75 and 0.
	 */
	private void primaryFire(BaseInput bsInput){
		BasicHeroGun bullet = new BasicHeroGun(ge.getImage("images/weapons/bullet.png"));
		HEROFIRE.add(bullet);
		bullet.setLocation(getX()+getWidth(), getY());
		
		double totalVelocity = 0.75;
		double xValue = (bsInput.getMouseX() - (getX()+getWidth()));
		double yValue = (bsInput.getMouseY() - getY());
		bullet.setHorizontalSpeed(totalVelocity*Math.cos(Math.atan2(yValue, xValue)));
		bullet.setVerticalSpeed(totalVelocity*Math.sin(Math.atan2(yValue, xValue)));
	}
	
	/**
	 * Same aiming as primaryFire, at a speed of 0.5.
	 */
	private void secondaryFire(BaseInput bsInput) {
		BasicHeroMissile bullet = new BasicHeroMissile(ge.getImage("images/weapons/basicMissile.png"));
		HEROFIRE.add(bullet);
		bullet.setLocation(getX()+getWidth(), getY());
		
		double totalVelocity = 0.5;
		double xValue = (bsInput.getMouseX() - (getX()+getWidth()));
		double yValue = (bsInput.getMouseY() - getY());
		bullet.setHorizontalSpeed(totalVelocity*Math.cos(Math.atan2(yValue, xValue)));
		bullet.setVerticalSpeed(totalVelocity*Math.sin(Math.atan2(yValue, xValue)));
	}
	
	public int getHealth() {
		return health;
	}
	
	public int getLives() {
		return lives;
	}
	
	public void removeHealth(int howMuch) {
		health -= howMuch;
	}
	
	public void removeLives(int howMany) {
		lives -= howMany;
	}
	
	public boolean isDead() {
		if(health <= 0)
			return true;
		else
			return false;
	}
	
	public boolean isFinished() {
		if(lives <= 0)
			return true;
		else
			return false;
	}
	
	public AdvanceSpriteGroup getHeroFire() {
		return HEROFIRE;
	}
	
	public int getScore() {
		return score;
	}
	
	public void addToScore(int amount) {
		score += amount;
	}
	
	/**
	 * Returns false and changes nothing when no lives remain; health is left as it is.
	 */
	public boolean die() {
		if(lives > 0){
			lives--;
			return true;
		}
		else
			return false;
	}

}
