/*
 * Player missile projectile; getDamage returns 10, ten times the gun's damage.
 */
package weapons;

import java.awt.image.BufferedImage;

public class BasicHeroMissile extends Weapon {
	private final int damage;
	
	public BasicHeroMissile(BufferedImage image) {
		super(image);
		damage = 10;
	}
	
	@Override
	public int getDamage() {
		return damage;
	}
}
