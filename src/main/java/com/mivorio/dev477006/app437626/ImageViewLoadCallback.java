/*
 * Applies an asynchronously loaded drawable to an ImageView only while the view's tag is still
 * this callback's image key, compared ignoring case, and then clears the tag. A view that was
 * reused under another key, or has already been collected, is left untouched.
 */
package com.mivorio.dev477006.app437626;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewLoadCallback implements BitmapCallback {

	private final SoftReference<ImageView> viewRef;
	private final String imageKey;
	
	public ImageViewLoadCallback(final ImageView view, final String imageKey) {
		this.viewRef = new SoftReference<>(view);
		this.imageKey = imageKey;
	}
	
	@Override
	public final void onBitmapLoaded(final BitmapDrawable drawable) {
		
		final ImageView view = viewRef.get();
		if (view != null) {
		
			final Object tag = view.getTag();
			String tagStr = null;
			if ((tag != null) && (tag instanceof String)) {
				tagStr = (String)tag;
				if ((tagStr == null) || (tagStr.equalsIgnoreCase(imageKey))) {
					view.setImageDrawable(drawable);
					view.setTag(null);
				}
			}
		}
	}

}
