package com.mivorio.dev477006.app437626;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Returns cached bitmaps at once. Otherwise it queues the request for one background thread, and
 * results reach the callback on the main handler.
 */
public class BitmapLoader {
	static final String TAG = BitmapLoader.class.getName();

	/**
	 * Bound to the constructing thread's Looper, so the loader must be created on a Looper thread,
	 * and deliveries run there.
	 */
	final Handler mainHandler = new Handler();
	final BitmapCache cache;
	final ArrayList<BitmapRequest> pendingRequests;
	private final BitmapLoadTask loaderTask = new BitmapLoadTask(this);
	WeakReference<Context> contextRef = null;
	private Thread loaderThread = new Thread(loaderTask);

	public static BitmapLoader create(final Context context) {
		return new BitmapLoader(new MemoryBitmapCache(), context);
	}

	private BitmapLoader(final BitmapCache cache, final Context context) {
		this.cache = cache;
		pendingRequests = new ArrayList<>();
		contextRef = new WeakReference<>(context);
	}

	/**
	 * Returns null when the load goes asynchronous. A cached key whose soft reference was cleared
	 * counts as a miss. Synchronized, since the loader thread takes requests off the same queue.
	 */
	public final synchronized BitmapDrawable load(final String path,
			final BitmapCallback callback) {
		if (cache.containsBitmap(path)) {
			final Bitmap b = cache.getBitmap(path);
			if (b != null) {
				return new BitmapDrawable(b);
			}
		}
		final BitmapRequest request = new BitmapRequest(this, path, callback);
		pendingRequests.add(request);
		// Start thread here.
		if (loaderThread.getState() == Thread.State.NEW) {
			loaderThread.start();
		} else if (loaderThread.getState() == Thread.State.TERMINATED || loaderTask.finished) {
			// If earlier thread got terminated, or found the queue empty and is ending, need to
			// process the requests created in the meanwhile. Recreate the thread.
			loaderTask.finished = false;
			loaderThread = new Thread(loaderTask);
			loaderThread.start();
		}
		return null;
	}

}
