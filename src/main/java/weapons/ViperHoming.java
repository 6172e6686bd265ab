package weapons;

import com.golden.gamedev.object.Timer;
import com.golden.gamedev.util.ImageUtil;

import java.awt.image.BufferedImage;

import launch.GameStart;

public class ViperHoming extends Weapon {
	private final Timer die;
	private final int damage;
	/** The unturned image, and the angle the shown image is turned by. */
	private final BufferedImage image;
	private int angle;

	public ViperHoming(BufferedImage image, double x, double y) {
		super(image, x, y);
		die = new Timer(5000);
		damage = 1;
		this.image = image;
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
		double angle = Math.atan2(yValue, xValue);
		angle = Math.toDegrees(angle);
		// Turns the unturned image, and only when the angle changes.
		if((int) angle != this.angle) {
			this.angle = (int) angle;
			setImage(ImageUtil.rotate(image, this.angle));
		}
		// Re-aimed every update at the hero's current position at 0.1, so it homes.
		moveTo(elapsedTime, hx, hy, 0.1);
	}

	@Override
	public int getDamage() {
		return damage;
	}

}
