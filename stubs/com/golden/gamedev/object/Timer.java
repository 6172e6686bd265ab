/* Stand-in for the Golden T Game Engine (see README): counts elapsed time up to a delay. */
package com.golden.gamedev.object;

public class Timer {

	private long delay;
	private long currentTick;
	private boolean active = true;

	public Timer(long delay) {
		this.delay = delay;
	}

	/** Adds the elapsed time; true when the tick reaches the delay, and the tick starts again from 0. */
	public boolean action(long elapsedTime) {
		if (!active) {
			return false;
		}
		currentTick += elapsedTime;
		if (currentTick >= delay) {
			currentTick = 0;
			return true;
		}
		return false;
	}

	public void setDelay(long delay) {
		this.delay = delay;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public long getCurrentTick() {
		return currentTick;
	}

	public void setCurrentTick(long currentTick) {
		this.currentTick = currentTick;
	}
}
