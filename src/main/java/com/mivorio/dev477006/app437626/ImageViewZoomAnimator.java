/*
 * Runnable that zooms a view linearly about a fixed focus point, reposting itself on the view's
 * handler until the duration has passed.
 */
package com.mivorio.dev477006.app437626;

final class ImageViewZoomAnimator implements Runnable {
	
	final ImageViewTouchBase view;
	final float duration;
	final long startTime;
	final float startScale;
	final float scaleDelta;
	final float focusX;
	final float focusY;
	
	ImageViewZoomAnimator(final ImageViewTouchBase view, final float duration, final long startTime,
			final float startScale, final float scaleDelta,
			final float focusX, final float focusY) {
		this.view = view;
		this.duration = duration;
		this.startTime = startTime;
		this.startScale = startScale;
		this.scaleDelta = scaleDelta;
		this.focusX = focusX;
		this.focusY = focusY;
	}
	
	@Override
	public final void run() {
		
		final long now = System.currentTimeMillis();
		final float currentMs = Math.min(duration, now - startTime);
		// scaleDelta is a rate per elapsed millisecond. Because elapsed time is capped at
		// duration, the last frame lands exactly on startScale plus scaleDelta times duration, for
		// example 1.0 + 0.005 × 200 = 2.0.
		final float newScale = startScale + scaleDelta * currentMs;
		
		view.zoomTo(newScale, focusX, focusY);
		if (currentMs < duration) {
			view.handler.post(this);
		}
	}
}
