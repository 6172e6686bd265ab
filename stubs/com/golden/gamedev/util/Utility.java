/* Stand-in for the Golden T Game Engine (see README). */
package com.golden.gamedev.util;

import java.util.Random;

public class Utility {

	private static final Random random = new Random();

	/** A random number from lo to hi, both included. */
	public static int getRandom(int lo, int hi) {
		return lo + random.nextInt(hi - lo + 1);
	}
}
