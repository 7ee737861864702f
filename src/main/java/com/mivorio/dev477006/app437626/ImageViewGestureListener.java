/*
 * Turns single-finger gestures into actions on an ImageViewTouch. A double tap animates to the
 * next zoom step, fling and scroll pan the image, and long press and single tap are passed to the
 * view's click handling. Fling and scroll are dropped while more than one pointer is down or the
 * view's scale detector is active, so they don't fight a pinch.
 */
package com.mivorio.dev477006.app437626;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ImageViewGestureListener extends GestureDetector.SimpleOnGestureListener {
	
	final ImageViewTouch view;
	
	ImageViewGestureListener(final ImageViewTouch view) {
		this.view = view;
	}
	
	@Override
	public final boolean onDoubleTap(final MotionEvent e) {
		
		final float scale = view.getScale();
		final float startZoom =
			view.nextDoubleTapZoom(scale, view.getMaxZoom());
		// Keep the zoom between 0.9 and the maximum zoom.
		final float targetZoom = Math.min(view.getMaxZoom(),
				Math.max(startZoom, 0.9F));
		// scaleFactor is stored before the animation starts, so a pinch that follows multiplies
		// from the target zoom and not from a mid-animation value.
		view.scaleFactor = targetZoom;
		view.animateZoomTo(targetZoom, e.getX(), e.getY(), 200.0F);
		view.invalidate();
		return super.onDoubleTap(e);
	}
	
	@Override
	public final boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX,
			final float velocityY) {
		
		// e1 may be null, so it is checked before its pointer count is read.
		if (e1 == null) {
            return false;
        }
        if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
            return false;
        }
        if (view.scaleDetector.isInProgress()) {
            return false;
        }
        
        // Velocity is cut to a third before flinging, so a 1800 px/s flick pans as if it were 600.
        view.fling(velocityX / 3, velocityY / 3);
        
        view.invalidate();
        return super.onFling(e1, e2, velocityX, velocityY);
	}
	
	@Override
	public final void onLongPress(final MotionEvent e) {
		super.onLongPress(e);
		// Long press is suppressed while a pinch has the view's scaling flag set.
		if (!view.scaling) {
			view.performLongClick();
			ImageViewTouch.notifyLongPress();
		}
	}
	
	@Override
	public final boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX,
			final float distanceY) {
		if (e1 == null || e2 == null) {
            return false;
        }
        if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
            return false;
        }
        if (view.scaleDetector.isInProgress()) {
            return false;
        }
        // At scale exactly 1.0 the scroll is not handled, so an unzoomed image does not pan.
        if (view.getScale() == 1.0f) {
            return false;
        }
        
        // The detector reports the old point minus the new one, so negating gives the finger's own
        // direction of travel.
        view.scrollBy(-distanceX, -distanceY);
        
        view.invalidate();
        return super.onScroll(e1, e2, distanceX, distanceY);
	}
	
	@Override
    public final boolean onSingleTapConfirmed(final MotionEvent e) {
        
		// A handled click consumes the tap; otherwise the default result is returned.
		if (view.performClick()) {
            return true;
        }
        
        return super.onSingleTapConfirmed(e);
    }


}
