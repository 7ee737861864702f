package com.mivorio.dev477006.app437626;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

final class BitmapLoadTask implements Runnable {
	final BitmapLoader loader;
	/**
	 * True once the worker has found the queue empty; guarded by the loader.
	 */
	boolean finished;

	BitmapLoadTask(final BitmapLoader owner) {
		this.loader = owner;
	}

	/**
	 * Drains the queue in first-in order and ends when it is empty, so a later load must start a
	 * new thread.
	 */
	@Override
	public final void run() {
		synchronized (this) {
			while (true) {
				final BitmapRequest request;
				// The queue is shared with load on the main thread. The worker sees and marks it
				// empty under the loader's lock, so a load after that starts a new thread.
				synchronized (loader) {
					finished = loader.pendingRequests.isEmpty();
					if (finished) {
						return;
					}
					request = loader.pendingRequests.remove(0);
				}
				if (request == null) {
					return;
				}
				// Checks the cache again, since an earlier request for the same path may already
				// have loaded it.
				if (loader.cache.containsBitmap(request.path)
						&& loader.cache.getBitmap(request.path) != null) {
					final CachedBitmapDelivery delivery = new CachedBitmapDelivery(
							this, request);

					loader.mainHandler.post(delivery);
				} else {
					// If the context was collected, the request is dropped without any callback.
					final Context context = loader.contextRef == null ? null
							: loader.contextRef.get();
					if (context != null) {
						try {
							final InputStream stream = context.getResources()
									.getAssets().open(request.path);
							try {
								final Bitmap bmp = BitmapDecoder.decodeSampled(stream);
								// A null decode result adds no cache entry and sends no callback.
								if (bmp != null) {
									loader.cache.putBitmap(request.path, bmp);
									final BitmapDrawable drawable = new BitmapDrawable(
											context.getResources(), bmp);

									final DrawableDelivery delivery = new DrawableDelivery(
											this, request, drawable);
									loader.mainHandler.post(delivery);
								}
							} finally {
									// The stream is closed even when decoding throws.
									stream.close();
							}
						} catch (final IOException e) {
							// Assets that cannot be read are skipped.
						}
					}
				}
			}
		}
	}
}
