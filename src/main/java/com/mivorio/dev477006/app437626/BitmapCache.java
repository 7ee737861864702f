/*
 * Key-to-bitmap store used by the loader, where keys are asset paths.
 */
package com.mivorio.dev477006.app437626;

import android.graphics.Bitmap;

public interface BitmapCache {
	Bitmap getBitmap(String key);

	void putBitmap(String key, Bitmap b);

	boolean containsBitmap(String key);
}
