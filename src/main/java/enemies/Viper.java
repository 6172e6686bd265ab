/*
 * Viper enemy that steers toward GameStart.hero on every update at a total speed of 0.25. It fires
 * a plain bullet every 900 ms and a homing shot every 2000 ms, both into GameStart.enemyFire. The
 * constructor sets no speed; the first update does.
 */
package enemies;

import com.golden.gamedev.GameObject;
import com.golden.gamedev.object.Timer;

import java.awt.image.BufferedImage;

import launch.GameStart;

import weapons.WeaponFactory;

public class Viper extends Enemy {
	
	private static final long serialVersionUID = 1L;
	private int health = 15;
	private int points = 500;
	private Timer normalFire = new Timer(900);
	private Timer homingFire = new Timer(2000);
	private GameObject game;
	private double totalVelocity = 0.25;
	
	public Viper(BufferedImage image, double x, double y, GameObject game) {
		super(image);
		setX(x);
		setY(y);
		this.game = game;
	}

	public void update(long elapsedTime){
		super.update(elapsedTime);
		if(normalFire.action(elapsedTime)){
			normalFire();
		}
		if(homingFire.action(elapsedTime)){
			homingFire();
		}
		
		//Homing movement
		double hx = GameStart.hero.getX();
		double hy = GameStart.hero.getY();
		double xValue = getX() - hx;
		double yValue = getY() - hy;
		
		// atan keeps the angle within plus or minus 90 degrees, so the cosine is never negative
		// and the horizontal speed never points right. For example, a viper at (800,300) and a
		// hero at (200,100) give a ratio of 200/600 and an angle of 0.322 rad. The speeds become
		// -0.237 and -0.079, so the viper moves up and left toward the hero.
		setHorizontalSpeed(totalVelocity*Math.cos(Math.atan(yValue / xValue))*(-1));
		setVerticalSpeed(totalVelocity*Math.sin(Math.atan(yValue / xValue))*(-1));
	}
	
	private void normalFire() {
		GameStart.enemyFire.add(WeaponFactory.createViperBullet(getX(), getY()+1, game));
	}

	private void homingFire() {
		GameStart.enemyFire.add(WeaponFactory.createViperHoming(getX(), getY()-1, game));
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

}
