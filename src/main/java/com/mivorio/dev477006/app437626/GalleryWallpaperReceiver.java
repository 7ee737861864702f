/*
 * Broadcast receiver bound to the gallery screen. While its settingWallpaper flag is set, it shows
 * a success toast and returns to the photos through gotoPhotos; otherwise it ignores the
 * broadcast.
 */
package com.mivorio.dev477006.app437626;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class GalleryWallpaperReceiver extends BroadcastReceiver {
	
	final Gallery54400 gallery;
	
	GalleryWallpaperReceiver(final Gallery54400 gallery) {
		super();
		this.gallery = gallery;
	}
	
	@Override
	public final void onReceive(final Context context, final Intent intent) {
		if (gallery.settingWallpaper) {			
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			gallery.gotoPhotos();
		}
	}
	
}
