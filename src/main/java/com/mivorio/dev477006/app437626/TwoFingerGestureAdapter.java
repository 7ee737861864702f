/*
 * Default listener whose onScale returns true, so every step is accepted.
 */
package com.mivorio.dev477006.app437626;

public class TwoFingerGestureAdapter implements TwoFingerGestureListener {

	@Override
	public boolean onScale(TwoFingerGestureDetector twoFingerGestureDetector) {
		return true;
	}

}
