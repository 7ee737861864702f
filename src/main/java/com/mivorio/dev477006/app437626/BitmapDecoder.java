/*
 * Decodes an image stream into a bitmap that is downsampled so neither side exceeds the smaller of
 * 1024 pixels and the shared texture limit. decodeSampled first reads only the bounds.
 * calculateInSampleSize then picks a power-of-two factor, and the stream is reset and decoded
 * again. The stream therefore has to support reset back to its start.
 */
package com.mivorio.dev477006.app437626;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapDecoder {

	/**
	 * Shared texture limits for every caller; zero or below counts as unset, and 1024 is used
	 * instead.
	 */
	static int maxTextureWidth;
	static int maxTextureHeight;

	private static int calculateInSampleSize(final BitmapFactory.Options options, final int reqWidth,
			final int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		int w = BitmapDecoder.maxTextureWidth > 0 ? BitmapDecoder.maxTextureWidth : 1024;
		int h = BitmapDecoder.maxTextureHeight > 0 ? BitmapDecoder.maxTextureHeight : 1024;

		if (reqWidth < w) {
			w = reqWidth;
		}
		if (reqHeight < h) {
			h = reqHeight;
		}
		if ((height > h) || (width > w)) {

			// Double the sample size until the sampled image fits within
			// the maximum width and height.
			while ((height / inSampleSize > h) || (width / inSampleSize > w)) {
				inSampleSize *= 2;
			}

		}

		return inSampleSize;
	}

	public static Bitmap decodeSampled(final InputStream is) {

		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(is, null, options);

		options.inSampleSize = calculateInSampleSize(options, 1024, 1024);
		options.inJustDecodeBounds = false;
		
		try {
			is.reset();
		} catch (IOException e) {
			// A failed reset is only logged, and the second decode still runs on the stream as it
			// is.
			Log.w("ImageUtils", "Attempt to reset image stream failed: " + e);
		}
		return BitmapFactory.decodeStream(is, null, options);
	}

}
