/*
 * Enemy is the abstract sprite base that each enemy type completes with its own health, damage,
 * death test and point value, so callers can handle every enemy alike.
 */
package enemies;

import com.golden.gamedev.object.Sprite;

import java.awt.image.BufferedImage;

public abstract class Enemy extends Sprite {
	
	public Enemy(BufferedImage image){
		super(image);
	}
	
	public Enemy(BufferedImage image, double x, double y){
		super(image, x, y);
	}
	
	public abstract int getHealth();
	
	public abstract void removeHealth(int howMuch);
	
	public abstract boolean isDead();
	
	public abstract int getPointValue();

}
