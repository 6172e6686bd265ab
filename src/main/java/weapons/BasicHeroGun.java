/*
 * Player gun projectile whose getDamage returns the fixed value 1.
 */
package weapons;

import java.awt.image.BufferedImage;

public class BasicHeroGun extends Weapon {
	private final int damage;
	
	public BasicHeroGun(BufferedImage image) {
		super(image);
		damage = 1;
	}
	
	@Override
	public int getDamage() {
		return damage;
	}
}
