package misc;

/*
 * Holds game options, such as invincibility and whether the FPS
 * should be displayed or not.
 * 
 */

public class Config {
	/**
	 * Both options stay off unless something sets these public fields.
	 */
	public boolean showFPS = false;
	public boolean invincible = false;
}
