/*
 * A single boss piece: a sprite with 100 health that loses health through takeDamage and counts as
 * dead at zero or below. On each update it adds a bullet at its own position to the shared enemy
 * fire group about every two seconds.
 */
package boss;

import com.golden.gamedev.GameObject;
import com.golden.gamedev.object.Sprite;
import com.golden.gamedev.object.Timer;

import java.util.Random;

import launch.GameStart;

import weapons.WeaponFactory;

public class AsteroidBossPart extends Sprite {
	private static final long serialVersionUID = 1L;

	private Random random = new Random();
	private Timer fire = new Timer(2000);
	private GameObject game;
	
	private int health = 100;
	
	public AsteroidBossPart(double x, double y, GameObject game) {
		super(game.getImage("images/asteroidBoss/AsteroidBossPart.png"));
		setX(x);
		setY(y);
		this.game = game;
	}

	public void takeDamage(int howMuch){
		health -= howMuch;
	}
	
	public boolean isDead() {
		if (health <= 0) {
			return true;
		}
		return false;
	}
	
	//Updates the sprite and fires when the timer goes off, with a small random delay
	@Override
	public void update(long elapsedTime){
		super.update(elapsedTime);
		
		if(fire.action(elapsedTime)){
			// Adds 0–99 to the timer's tick, so parts built together drift out of step instead of
			// firing in unison.
			fire.setCurrentTick(fire.getCurrentTick() + random.nextInt(100));
			fire();
		}
	}
	
	private void fire(){
		GameStart.enemyFire.add(
				WeaponFactory.createAsteroidBossBullet(getX(), getY(), game));
	}
}
