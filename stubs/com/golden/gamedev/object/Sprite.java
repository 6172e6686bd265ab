/* Stand-in for the Golden T Game Engine (see README): an image with a position and speeds in pixels per ms. */
package com.golden.gamedev.object;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class Sprite {

	private BufferedImage image;
	protected int width;
	private int height;
	private double x, y;
	private double horizontalSpeed, verticalSpeed;
	private boolean active = true;

	public Sprite(BufferedImage image) {
		this(image, 0, 0);
	}

	public Sprite(BufferedImage image, double x, double y) {
		setImage(image);
		this.x = x;
		this.y = y;
	}

	public BufferedImage getImage() {
		return image;
	}

	public void setImage(BufferedImage image) {
		this.image = image;
		// A null image throws here, unlike the engine, which keeps the old size.
		width = image.getWidth();
		height = image.getHeight();
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public void setX(double x) {
		this.x = x;
	}

	public void setY(double y) {
		this.y = y;
	}

	public void setLocation(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public double getHorizontalSpeed() {
		return horizontalSpeed;
	}

	public void setHorizontalSpeed(double speed) {
		horizontalSpeed = speed;
	}

	public void setVerticalSpeed(double speed) {
		verticalSpeed = speed;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	/** Steps toward (toX, toY) at speed pixels per ms; true once there. */
	public boolean moveTo(long elapsedTime, double toX, double toY, double speed) {
		double dx = toX - x, dy = toY - y;
		double distance = Math.sqrt(dx * dx + dy * dy);
		double step = speed * elapsedTime;
		if (distance <= step) {
			setLocation(toX, toY);
			return true;
		}
		setLocation(x + dx * step / distance, y + dy * step / distance);
		return false;
	}

	public void update(long elapsedTime) {
		x += horizontalSpeed * elapsedTime;
		y += verticalSpeed * elapsedTime;
	}

	public void render(Graphics2D g) {
		// Draws at the sprite's own coordinates with no background offset, unlike the engine's
		// Sprite, which draws relative to its background's view.
		g.drawImage(image, (int) x, (int) y, null);
	}
}
