package com.mivorio.dev477006.app437626;

/**
 * Static easing curves used to time the view animators.
 */
public final class Easing {

	// Cubic ease-out: goes from 0 to b while t goes from 0 to c.
	public static float easeOut(float t, float b, float c) {
		// Example: with c = 500 and t = 250, t becomes -0.5, giving b * 0.875. With t = c the
		// result is exactly b.
		return b * ((t = t / c - 1) * t * t + 1);
	}
}
