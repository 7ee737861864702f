package com.mivorio.dev477006.app437626;

import android.graphics.Bitmap;

/**
 * An image to show in a zoomable view, with its rotation in degrees.
 */
final class ZoomRequest {

	final Bitmap image;
	private final int rotation;

	ZoomRequest(final Bitmap image, final int rotation) {
		this.image = image;
		// In degrees, turned about the image centre: 90 makes a 100 x 50 image stand 50 x 100.
		this.rotation = rotation;
	}

	final int getRotation() {
		return rotation;
	}
}
