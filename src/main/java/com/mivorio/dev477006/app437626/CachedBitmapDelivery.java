/*
 * Task posted to the loader's main handler that gives a request's callback a new BitmapDrawable
 * built from the cached bitmap.
 */
package com.mivorio.dev477006.app437626;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class CachedBitmapDelivery implements Runnable {
	final BitmapLoadTask loadTask;

	final BitmapRequest request;

	CachedBitmapDelivery(final BitmapLoadTask loadTask,
			final BitmapRequest request) {
		this.loadTask = loadTask;
		this.request = request;
	}

	@Override
	public final void run() {
		if (request.callback != null) {
			// The cache is read again at delivery time. If its soft reference was cleared after
			// the worker checked, the callback is not called.
			final Bitmap b = loadTask.loader.cache.getBitmap(request.path);
			if (b != null) {
				request.callback.onBitmapLoaded(new BitmapDrawable(b));
			}
		}
	}
}
