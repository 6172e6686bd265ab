/*
 * Bullet whose position and both speeds come from the caller, so the caller decides its direction;
 * it deals 1 damage.
 */
package weapons;

import java.awt.image.BufferedImage;

public class LaserDroneBullet extends Weapon {
	
	public LaserDroneBullet(BufferedImage image, double x, double y, double hSpeed, double vSpeed) {
		super(image);
		setX(x);
		setY(y);
		setHorizontalSpeed(hSpeed);
		setVerticalSpeed(vSpeed);
	}
	
	@Override
	public int getDamage() {
		return 1;
	}

}
