package com.mivorio.dev477006.app437626;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class MemoryBitmapCache implements BitmapCache {

	/**
	 * Values are SoftReferences, so the collector may clear a bitmap while its key stays.
	 * containsBitmap can then be true while getBitmap returns null. The loader thread writes while
	 * the main thread reads, so the methods are synchronized.
	 */
	private final HashMap<String, SoftReference<Bitmap>> softCache = new HashMap<>();

	@Override
	public final synchronized Bitmap getBitmap(final String key) {
		// Callers must check containsBitmap first, because an absent key makes ref null here.
		final SoftReference<Bitmap> ref = softCache.get(key);
		return ref.get();
	}

	@Override
	public final synchronized void putBitmap(final String key, final Bitmap b) {
		final SoftReference<Bitmap> ref = new SoftReference<>(b);
		softCache.put(key, ref);
	}

	@Override
	public final synchronized boolean containsBitmap(final String key) {
		return softCache.containsKey(key);
	}

}
