/*
 * Broadcast receiver bound to a content screen. While that screen's settingWallpaper flag is set,
 * it shows a success toast and calls backToIndex; otherwise the broadcast is ignored.
 */
package com.mivorio.dev477006.app437626;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class ContentWallpaperReceiver extends BroadcastReceiver {
	
	final Gallery54400_Content content;
	
	ContentWallpaperReceiver(final Gallery54400_Content content) {
		super();
		this.content = content;
	}
	
	@Override
	public final void onReceive(final Context context, final Intent intent) {
		if (content.settingWallpaper) {			
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			content.backToIndex();
		}
	}
	
}
