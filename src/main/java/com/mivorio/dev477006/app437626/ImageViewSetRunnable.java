/*
 * Wraps a setImage call with the request's image and rotation and the animate flag, so it can be
 * posted and run later.
 */
package com.mivorio.dev477006.app437626;

final class ImageViewSetRunnable implements Runnable {
	
	final ImageViewTouchBase view;
	final ZoomRequest request;
	final boolean animate;
	
	ImageViewSetRunnable(final ImageViewTouchBase view, final ZoomRequest request, final boolean animate) {
		this.view = view;
		this.request = request;
		this.animate = animate;
	}
	
	@Override
	public final void run() {
		
		view.setImage(request.image,
				request.getRotation(),
				animate);
	}
}
