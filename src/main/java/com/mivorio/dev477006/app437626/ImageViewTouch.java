package com.mivorio.dev477006.app437626;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The zoomable photo: double tap, pinch, drag and fling.
 */
public final class ImageViewTouch extends ImageViewTouchBase {

	/**
	 * The zoom that the gestures build on; it stays between 0.9 and the maximum zoom.
	 */
	float scaleFactor = 1.0F;
	/**
	 * True while a pinch zooms, until the fingers lift.
	 */
	boolean scaling;
	/**
	 * 1 once a pinch has zoomed the image.
	 */
	int zoomState;
	final TwoFingerGestureDetector scaleDetector;
	private final GestureDetector gestureDetector;

	public ImageViewTouch(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		final ZoomGestureListener zoomListener = new ImageViewScaleListener(this);
		scaleDetector = new TwoFingerGestureDetector(context, new TwoFingerGestureAdapter() {
			@Override
			public boolean onScale(final TwoFingerGestureDetector detector) {
				// This is the ratio of the spans, so fingers moving from 100 to 200 pixels apart
				// give 2.0.
				return zoomListener.onScale(detector.getCurrSpan() / detector.getPrevSpan(),
						detector.focusX, detector.focusY);
			}
		});
		gestureDetector = new GestureDetector(context, new ImageViewGestureListener(this));
	}

	/**
	 * Each double tap doubles the zoom up to maxZoom; one at maxZoom goes back to 1. The scale is
	 * read back from the matrix, so it may miss maxZoom by a rounding error.
	 */
	final float nextDoubleTapZoom(final float scale, final float maxZoom) {
		// With a maxZoom of 4, taps go 1, then 2, then 4, then back to 1. A scale of 3.995 counts
		// as the maximum.
		return scale >= maxZoom - 0.01F ? 1.0F : Math.min(scale * 2.0F, maxZoom);
	}

	final void animateZoomTo(final float zoom, final float x, final float y, final float durationMs) {
		final float startScale = getScale();
		// This is the zoom change per millisecond: going from 1 to 2 over 200 ms gives 0.005.
		handler.post(new ImageViewZoomAnimator(this, durationMs, System.currentTimeMillis(),
				startScale, (zoom - startScale) / durationMs, x, y));
	}

	/**
	 * Glides the image as far as the velocity carries it in half a second.
	 */
	final void fling(final float velocityX, final float velocityY) {
		// Half of a velocity in pixels per second is the distance covered in half a second.
		handler.post(new ImageViewScrollAnimator(this, System.currentTimeMillis(),
				velocityX / 2.0F, velocityY / 2.0F));
	}

	/**
	 * Called after any long press on a zoomable photo; nothing else listens for it.
	 */
	static void notifyLongPress() {
	}

	@Override
	public final boolean onTouchEvent(final MotionEvent event) {
		// Both detectors see every event.
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		final int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			scaling = false;
			// A pinch may end below 1, down to 0.9. Lifting the fingers springs the image back to
			// the fit, about the centre.
			if (getScale() < 1.0F) {
				scaleFactor = 1.0F;
				zoomTo(1.0F, getWidth() / 2.0F, getHeight() / 2.0F);
			}
		}
		// Always consumed, so the view keeps receiving the rest of the gesture after the down
		// event.
		return true;
	}
}
