/*
 * Runnable that pans a view by targetX, targetY over 500 ms with cubic ease-out, reposting itself
 * on the view's handler until the time runs out. After the last frame it scrolls by any offset the
 * view's getCenter reports.
 */
package com.mivorio.dev477006.app437626;

import android.graphics.RectF;

final class ImageViewScrollAnimator implements Runnable {

	final ImageViewTouchBase view;
	final float duration;
	final long startTime;
	final float targetX;
	final float targetY;
	float lastX;
	float lastY;
	
	ImageViewScrollAnimator(final ImageViewTouchBase view, final long startTime,
			final float targetX, final float targetY) {
		this.view = view;
		this.duration = 500.0F;
		this.startTime = startTime;
		this.targetX = targetX;
		this.targetY = targetY;
		this.lastX = 0.0F;
		this.lastY = 0.0F;
	}


	@Override
	public final void run() {
		
		final long now = System.currentTimeMillis();
		final float currentMs = Math.min(duration, now - startTime);
		final float newX = Easing.easeOut(currentMs, targetX, duration);
		final float newY = Easing.easeOut(currentMs, targetY, duration);
		// translateBy is relative, so only the change since the last frame is applied. At 250 ms
		// of 500, easeOut gives 0.875 of the target.
		view.translateBy(newX - lastX, newY - lastY);
		lastX = newX;
		lastY = newY;
		if (currentMs < duration) {
			view.handler.post(this);
		} else {
			
			final RectF center = view.getCenter();
			if ((center.left != 0.0F) || (center.top != 0.0F)) {
				view.scrollBy(center.left, center.top);
			}
		}
	}

}
