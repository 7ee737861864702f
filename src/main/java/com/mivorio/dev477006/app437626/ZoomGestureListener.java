package com.mivorio.dev477006.app437626;

/**
 * Told of each step of a two-finger zoom: the change in span since the last step and its focus.
 */
interface ZoomGestureListener {

	/**
	 * scaleFactor above 1 zooms in: spans of 100 then 150 give 1.5.
	 */
	boolean onScale(float scaleFactor, float focusX, float focusY);
}
