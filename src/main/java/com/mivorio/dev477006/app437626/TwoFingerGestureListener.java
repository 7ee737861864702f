/*
 * Callback for each two-finger move; returning true makes that move the new baseline.
 */
package com.mivorio.dev477006.app437626;

public interface TwoFingerGestureListener {

	public boolean onScale(TwoFingerGestureDetector twoFingerGestureDetector);

}
