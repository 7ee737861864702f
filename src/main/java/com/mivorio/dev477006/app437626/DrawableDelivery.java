/*
 * Task posted to the loader's main handler that passes the worker's decoded drawable to the
 * request's callback. A request without a callback is dropped silently.
 */
package com.mivorio.dev477006.app437626;

import android.graphics.drawable.BitmapDrawable;

final class DrawableDelivery implements Runnable {
	final BitmapLoadTask loadTask;
	final BitmapRequest request;
	final BitmapDrawable drawable;

	DrawableDelivery(final BitmapLoadTask loadTask,
			final BitmapRequest request, final BitmapDrawable drawable) {
		this.loadTask = loadTask;
		this.request = request;
		this.drawable = drawable;
	}

	@Override
	public final void run() {
		if (request.callback != null) {
			request.callback.onBitmapLoaded(drawable);
		}
	}
}
