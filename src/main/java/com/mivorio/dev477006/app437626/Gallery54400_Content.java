package com.mivorio.dev477006.app437626;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

/**
 * The photo viewer: swipeable pages, opened at the intent's index_position.
 */
public final class Gallery54400_Content extends FragmentActivity {

	/**
	 * Whether titles and captions are shown; every page follows it.
	 */
	boolean visible = true;
	/**
	 * Handed to every page. The viewer has no options, so it stays empty.
	 */
	final Bundle viewerOptions = new Bundle();
	/**
	 * True from a long press until the wallpaper broadcast is handled in backToIndex.
	 */
	boolean settingWallpaper;
	private PhotoPagerAdapter adapter;
	private final ContentWallpaperReceiver wallpaperReceiver = new ContentWallpaperReceiver(this);

	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdFallbackManager.ensureInitialized();
		AdFallbackManager.onCreateNetworks(this);
		setContentView(R.layout.gallery54400_content);
		final ViewPager pager = (ViewPager) findViewById(R.id.pager);
		adapter = new PhotoPagerAdapter(this, getSupportFragmentManager());
		pager.setAdapter(adapter);
		// Opens at the first photo when the intent carries no index_position.
		pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));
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
		// Pairs with registerReceiver in onCreate.
		unregisterReceiver(wallpaperReceiver);
		AdFallbackManager.releaseNetworks();
		super.onDestroy();
	}

	/**
	 * Shows or hides titles and captions on every live page.
	 */
	final void toggleVisible() {
		visible = !visible;
		// Pages the adapter does not hold are null and are skipped.
		for (int pos = 0; pos < adapter.getCount(); pos++) {
			final PhotoViewerFragment page = (PhotoViewerFragment) adapter.getFragmentAt(pos);
			if (page != null) {
				page.showCaptions(visible);
			}
		}
	}

	final void backToIndex() {
		// Cleared before finishing, so a second broadcast is not acted on.
		settingWallpaper = false;
		finish();
	}
}
