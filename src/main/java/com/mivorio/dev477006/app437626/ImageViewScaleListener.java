/*
 * Applies each pinch step to an ImageViewTouch by multiplying its stored scaleFactor and clamping,
 * zooming about the focus point, and storing the clamped result. For example, a scaleFactor of 2
 * and a step of 1.1 give 2.2.
 */
package com.mivorio.dev477006.app437626;

final class ImageViewScaleListener implements ZoomGestureListener {
	
	final ImageViewTouch view;
	
	ImageViewScaleListener(final ImageViewTouch view) {
		this.view = view;
	}

	@Override
	public final boolean onScale(final float scaleFactor, final float focusX, final float focusY) {
        
		view.scaling = true;
		final float targetZoom = view.scaleFactor * scaleFactor;
		// Keep the zoom between 0.9 and the maximum zoom.
		final float realNewZoom = Math.min(view.getMaxZoom(),
				Math.max(targetZoom, 0.9F));
        view.zoomTo(realNewZoom, focusX, focusY);
        view.scaleFactor = Math.min(view.getMaxZoom(),
        		Math.max(realNewZoom, 0.9F));
        // Marks the view as pinch-zoomed and sets scaling, which blocks long press.
        view.zoomState = 1;
        view.invalidate();
        return true;
        
    }
	
}
