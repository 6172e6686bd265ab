package weapons;

import com.golden.gamedev.object.Timer;
import com.golden.gamedev.util.ImageUtil;

import java.awt.image.BufferedImage;

import launch.GameStart;

public class ViperHoming extends Weapon {
	private final Timer die;
	private final int damage;

	public ViperHoming(BufferedImage image, double x, double y) {
		super(image, x, y);
		die = new Timer(5000);
		damage = 1;
	}

	@Override
	public void update(long elapsedTime) {
		super.update(elapsedTime);
		// Expires after 5000 ms, but still moves for the rest of this update.
		if(die.action(elapsedTime)) {
			setActive(false);
		}
		double hx = GameStart.hero.getX();
		double hy = GameStart.hero.getY();
		double xValue = (getX() - hx);
		double yValue = (getY() - hy);
		double angle = Math.atan(yValue / xValue);
		angle = Math.toDegrees(angle);
		setImage(ImageUtil.rotate(getImage(),(int) angle));
		// Re-aimed every update at the hero's current position at 0.1, so it homes.
		moveTo(elapsedTime, hx, hy, 0.1);
	}

	@Override
	public int getDamage() {
		return damage;
	}

}
