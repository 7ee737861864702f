package com.mivorio.dev477006.app437626;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.io.IOException;
import java.io.InputStream;

/**
 * The index: a grid of square thumbnails. A tap opens the photo, a long press sets it as the
 * wallpaper.
 */
public final class Gallery54400 extends Activity implements AdapterView.OnItemLongClickListener {

	static final int COLUMNS = 3;

	/**
	 * Side of a square thumbnail in pixels, so that COLUMNS of them fill the screen's width.
	 */
	int thumbnailSize;
	/**
	 * True from a long press until the wallpaper broadcast is handled in gotoPhotos.
	 */
	boolean settingWallpaper;
	private int wallpaperPosition;
	private GalleryItemClickListener itemClickListener;
	private final GalleryWallpaperReceiver wallpaperReceiver = new GalleryWallpaperReceiver(this);

	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdFallbackManager.ensureInitialized();
		AdFallbackManager.onCreateNetworks(this);
		setContentView(R.layout.gallery54400);
		// Integer division: on a 1080-pixel-wide screen each thumbnail is 360 pixels, and any
		// remainder pixels are left unused.
		thumbnailSize = getResources().getDisplayMetrics().widthPixels / COLUMNS;
		final GridView grid = (GridView) findViewById(R.id.grid);
		grid.setNumColumns(COLUMNS);
		grid.setAdapter(new IndexGridAdapter(this, this));
		itemClickListener = new GalleryItemClickListener(this);
		grid.setOnItemClickListener(itemClickListener);
		grid.setOnItemLongClickListener(this);
		// Stays registered for the activity's whole life. The broadcast is acted on only while
		// settingWallpaper is true.
		registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
	}

	@Override
	protected final void onResume() {
		super.onResume();
		AdFallbackManager.onResumeNetworks(this);
	}

	@Override
	protected final void onPause() {
		AdFallbackManager.onPauseNetworks(this);
		super.onPause();
	}

	@Override
	protected final void onDestroy() {
		// Pairs with registerReceiver in onCreate; a receiver left registered would leak the
		// activity.
		unregisterReceiver(wallpaperReceiver);
		AdFallbackManager.releaseNetworks();
		super.onDestroy();
	}

	@Override
	public final boolean onItemLongClick(final AdapterView parent, final View view, final int pos, final long id) {
		final String[] photoFileNames = getResources().getStringArray(R.array.Gallery54400_photo_files);
		// Kept so that gotoPhotos opens the same photo once the broadcast arrives.
		wallpaperPosition = pos;
		// False when the asset could not be read or set, so a later wallpaper broadcast opens
		// nothing.
		settingWallpaper = setWallpaperFromAssets(this,
				"Gallery54400/gallery_437626_477006_54400/" + photoFileNames[pos]);
		// Consumed, so the long press is not also treated as a tap that opens the photo at once.
		return true;
	}

	/**
	 * Opens the photo that was set as the wallpaper, the way a tap on its thumbnail does.
	 */
	final void gotoPhotos() {
		settingWallpaper = false;
		// wallpaperPosition serves as both the position and the id.
		itemClickListener.onItemClick(null, null, wallpaperPosition, wallpaperPosition);
	}

	/**
	 * Sets the photo at the asset path as the wallpaper, for the index and the viewer alike. The
	 * system then broadcasts Intent.ACTION_WALLPAPER_CHANGED. Returns false when the photo could not
	 * be read or set.
	 */
	static boolean setWallpaperFromAssets(final Context context, final String path) {
		try {
			final InputStream stream = context.getAssets().open(path);
			try {
				WallpaperManager.getInstance(context).setStream(stream);
			} finally {
				// Closed in finally so that a failing setStream does not leave the asset open.
				stream.close();
			}
			return true;
		} catch (final IOException e) {
			return false;
		}
	}
}
