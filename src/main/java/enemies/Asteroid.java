/*
 * Asteroid enemy with a random drift and random health, worth 100 points.
 */
package enemies;

import java.awt.image.BufferedImage;
import java.util.Random;

import launch.GameStart;

public class Asteroid extends Enemy {
	
	private static final long serialVersionUID = 1L;
	private int health;
	private int points = 100;

	public Asteroid(BufferedImage image, double x, double y) {
		super(image);
		setX(x);
		setY(y);
		// atan of a ratio of two values in -0.5..0.5 stays within plus or minus 90 degrees, so the
		// cosine is never negative and the horizontal speed falls between -0.2 and 0, never
		// rightward.
		setHorizontalSpeed(-1*(0.2*Math.cos(Math.atan((GameStart.ran.nextDouble()-0.5)/(GameStart.ran.nextDouble() - 0.5)))));
		// A fresh pair of draws gives an unrelated angle, so the vertical speed ranges from -0.05
		// to 0.05.
		setVerticalSpeed(-1*(0.05*Math.sin(Math.atan((GameStart.ran.nextDouble()-0.5)/(GameStart.ran.nextDouble() - 0.5)))));
		Random r = new Random();
		health = r.nextInt(15) + 1; //1-15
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
