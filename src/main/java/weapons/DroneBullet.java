/*
 * Enemy bullet placed at the given point that flies left at 0.4 and deals 1 damage.
 */
package weapons;

import java.awt.image.BufferedImage;

public class DroneBullet extends Weapon {

	private final int damage;

	public DroneBullet(BufferedImage image, double x, double y) {
		super(image, x, y);
		damage = 1;
		setHorizontalSpeed(-0.4);
	}

	@Override
	public int getDamage() {
		return damage;
	}
}
