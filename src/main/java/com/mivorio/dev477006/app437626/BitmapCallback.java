package com.mivorio.dev477006.app437626;

import android.graphics.drawable.BitmapDrawable;

/**
 * Provides a callback interface when bitmap has been loaded.
 * 
 */
public interface BitmapCallback {
	/**
	 * Called when bitmap is loaded.
	 * 
	 * @param bmp the loaded drawable
	 */
	public void onBitmapLoaded(final BitmapDrawable bmp);
}
