/*
 * Base sprite for projectiles; both constructors pass straight to Sprite, and each subclass
 * supplies getDamage.
 */
package weapons;

import com.golden.gamedev.object.Sprite;

import java.awt.image.BufferedImage;

public abstract class Weapon extends Sprite {

	public Weapon(BufferedImage image) {
		super(image);
	}

	public Weapon(BufferedImage image, double x, double y) {
		super(image, x, y);
	}
	
	public abstract int getDamage();
	
}
