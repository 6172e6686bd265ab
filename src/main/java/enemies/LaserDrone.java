/*
 * LaserDrone moves at a speed given by its creator and spins its image 15 degrees every 50 ms.
 * Every 700 ms it fires four bullets into GameStart.enemyFire along directions that follow the
 * spin. currentRotation records the total turn so that fire can aim with it, and update drives
 * both timers.
 */
package enemies;

import com.golden.gamedev.GameObject;
import com.golden.gamedev.object.Timer;
import com.golden.gamedev.util.ImageUtil;

import java.awt.image.BufferedImage;

import launch.GameStart;

import weapons.WeaponFactory;

public class LaserDrone extends Enemy {
	
	private int health = 15;
	private int points = 250;
	private int currentRotation = 0;
	private GameObject game;
	private Timer rotateTimer = new Timer(50);
	private Timer fire = new Timer(700);
	
	public LaserDrone(BufferedImage image, double x, double y, GameObject game, double hSpeed, double vSpeed) {
		super(image);
		setHorizontalSpeed(hSpeed);
		setVerticalSpeed(vSpeed);
		setX(x);
		setY(y);
		this.game = game;
	}

	@Override
	public int getHealth() {
		return health;
	}

	@Override
	public void removeHealth(int howMuch) {
		health -= howMuch;
	}

	@Override
	public boolean isDead() {
		if(health <= 0){
			return true;
		}
		return false;
	}

	@Override
	public int getPointValue() {
		return points;
	}
	
	public void update(long elapsedTime){
		super.update(elapsedTime);
		// ImageUtil.rotate is applied to the already rotated image, so the turns add up.
		// currentRotation counts them and wraps to 0 at 360, which happens after 24 ticks, or 1200
		// ms of game time.
		if(rotateTimer.action(elapsedTime)){
			setImage(ImageUtil.rotate(getImage(), 15));
			currentRotation += 15;
			if(currentRotation >= 360){
				currentRotation = 0;
			}
		}
		if(fire.action(elapsedTime)){
			fire();
		}
	}
	
	
	/**
	 * Fires four bullets 90 degrees apart, starting at currentRotation. Each spawns half the
	 * sprite width from its centre and moves outward at 0.40 in total.
	 */
	public void fire(){
		double w = width/2;
		double totalVelocity = 0.40;
		// getHeight()/2 and getWidth()/2 are integer divisions, so an odd size of 45 contributes
		// 22, not 22.5.
		double centerY = getHeight()/2+getY();
		double centerX = getWidth()/2+getX();
		
		// Screen y grows downward, so a rising angle turns clockwise on screen. At currentRotation
		// 30, the first bullet gets hs 0.40*0.866 = 0.346 and vs 0.40*0.5 = 0.2. The second gets
		// hs 0.40*cos 120 = -0.2 and vs 0.346.
		double a1s = Math.sin(Math.toRadians(this.currentRotation));
		double a1c = Math.cos(Math.toRadians(this.currentRotation));
		double a2s = Math.sin(Math.toRadians(this.currentRotation+90));
		double a2c = Math.cos(Math.toRadians(this.currentRotation+90));
		double a3s = Math.sin(Math.toRadians(this.currentRotation+180));
		double a3c = Math.cos(Math.toRadians(this.currentRotation+180));
		double a4s = Math.sin(Math.toRadians(this.currentRotation+270));
		double a4c = Math.cos(Math.toRadians(this.currentRotation+270));
		
		double oneX = w * a1c;
		double oneY = w * a1s;
		double twoX = w * a2c;
		double twoY = w * a2s;
		double threeX = w * a3c;
		double threeY = w * a3s;
		double fourX = w * a4c;
		double fourY = w * a4s;
		
		double hs1 = totalVelocity * a1c;
		double vs1 = totalVelocity * a1s;
		double hs2 = totalVelocity * a2c;
		double vs2 = totalVelocity * a2s;
		double hs3 = totalVelocity * a3c;
		double vs3 = totalVelocity * a3s;
		double hs4 = totalVelocity * a4c;
		double vs4 = totalVelocity * a4s;
		
		GameStart.enemyFire.add(WeaponFactory.createLaserDroneBullet(centerX+oneX,centerY+oneY,game,hs1,vs1));
		GameStart.enemyFire.add(WeaponFactory.createLaserDroneBullet(centerX+twoX,centerY+twoY,game,hs2,vs2));
		GameStart.enemyFire.add(WeaponFactory.createLaserDroneBullet(centerX+threeX,centerY+threeY,game,hs3,vs3));
		GameStart.enemyFire.add(WeaponFactory.createLaserDroneBullet(centerX+fourX,centerY+fourY,game,hs4,vs4));
	}
}
