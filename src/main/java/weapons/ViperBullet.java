/*
 * Bullet aimed once, when it is created, at where the hero is at that moment; it then keeps a
 * straight course and deals 1 damage.
 */
package weapons;

import java.awt.image.BufferedImage;

import launch.GameStart;

public class ViperBullet extends Weapon {
	private static final long serialVersionUID = -594070888747136433L;
	private final int damage;

	public ViperBullet(BufferedImage image, double x, double y) {
		super(image, x, y);
		damage = 1;
		
		/* Gets Hero's x and y at the time the bullet is created. */
		double hx = GameStart.hero.getX();
		double hy = GameStart.hero.getY();

		double totalVelocity = 0.4;
		// The offset points from the hero to the bullet, so both speeds are negated to head toward
		// the hero. For example, a bullet 100 to the right of the hero gives angle 0 and a
		// horizontal speed of -0.4.
		double xValue = (getX() - hx);
		double yValue = (getY() - hy);
		setHorizontalSpeed(totalVelocity * Math.cos(Math.atan2(yValue, xValue)) * -1);
		setVerticalSpeed(totalVelocity * Math.sin(Math.atan2(yValue, xValue)) * -1);
	}
	
	@Override
	public int getDamage() {
		return damage;
	}

}
