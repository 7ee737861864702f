/*
 * Tests the index screen: the grid's cells and thumbnails, tap and long press, the
 * wallpaper-changed broadcast, and launches through IntentLauncher with and without a loaded
 * interstitial. Each test builds a fresh Gallery54400 with setupActivity and reads the intents it
 * started through its shadow. LaunchHelper.manager and InterstitialHelperBase.context are static,
 * so the interstitial test works on the same shared state the launcher uses, in the order load,
 * show, dismiss.
 */
package com.mivorio.dev477006.app437626;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GalleryIndexTest {

	/**
	 * Runs the main looper until the condition holds, while the loader thread decodes.
	 */
	static void waitUntil(final BooleanSupplier condition) throws InterruptedException {
		// Polls up to 500 times at 10 ms, about five seconds, idling the main looper after each
		// sleep so results posted back from the loader thread are delivered; the final assertion
		// fails the test if time runs out.
		for (int tries = 0; tries < 500 && !condition.getAsBoolean(); tries++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}

	private static Gallery54400 startIndex() {
		// setupActivity takes the index through creation to a resumed, visible state, so the
		// grid's children exist when the test reads them.
		return Robolectric.setupActivity(Gallery54400.class);
	}

	private static ImageView thumbnail(final GridView grid, final int pos) {
		// getChildAt counts laid-out children, so pos matches the adapter position only while the
		// grid is not scrolled.
		return (ImageView) grid.getChildAt(pos).findViewById(R.id.thumbnail);
	}

	@Test
	public void indexShowsACellPerIndexFileWithItsThumbnail() throws Exception {
		final Gallery54400 index = startIndex();
		final GridView grid = (GridView) index.findViewById(R.id.grid);
		assertEquals(4, grid.getCount());
		// Thumbnails decode on another thread, so the test waits for the drawable before reading
		// its size or pixels.
		waitUntil(() -> thumbnail(grid, 3).getDrawable() != null);
		// Each cell is thumbnailSize wide, the screen width divided by COLUMNS.
		assertEquals(index.thumbnailSize, thumbnail(grid, 3).getWidth());
		// Sampling one pixel checks which photo was decoded into the cell, not merely that one
		// was.
		assertEquals(Color.rgb(230, 160, 20),
				((BitmapDrawable) thumbnail(grid, 3).getDrawable()).getBitmap().getPixel(5, 5));
	}

	@Test
	public void tapOpensThePhotoScreenAtThatPhoto() {
		final Gallery54400 index = startIndex();
		final GridView grid = (GridView) index.findViewById(R.id.grid);
		// performItemClick goes through the item-click listener set in onCreate, which is expected
		// to pass position 1 on as index_position.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		final Intent started = shadowOf(index).getNextStartedActivity();
		assertEquals(Gallery54400_Content.class.getName(), started.getComponent().getClassName());
		assertEquals(1, started.getIntExtra("index_position", -1));
	}

	@Test
	public void launchWaitsForALoadedInterstitialUntilItIsDismissed() {
		final Gallery54400 index = startIndex();
		final Intent intent = new Intent(index, Gallery54400_Content.class);
		// prepare creates the shared manager if needed and starts a load; the assertions below
		// read that same static manager.
		LaunchHelper.prepare();
		final InterstitialManager manager = LaunchHelper.manager;
		// The ad service hands over an interstitial and reports it loaded.
		manager.interstitialAd = new InterstitialAd();
		new InterstitialListener(manager).onAdLoaded();
		// With an ad that is set and not loading, the launch is held: nothing starts yet and the
		// index is recorded as the screen the ad shows over.
		IntentLauncher.launchIntent(index, intent);
		assertNull(shadowOf(index).getNextStartedActivity());
		assertSame(index, InterstitialHelperBase.context);

		// Closing the ad is expected to release the held launch and clear the context.
		new InterstitialListener(manager).onAdClosed();
		assertSame(intent, shadowOf(index).getNextStartedActivity());
		assertNull(InterstitialHelperBase.context);
		// The next load fails (the stand-in has no ads), so a launch goes at once.
		assertNull(manager.interstitialAd);
		// With no ad set, the second launch goes straight through instead of waiting.
		IntentLauncher.launchIntent(index, intent);
		assertSame(intent, shadowOf(index).getNextStartedActivity());
	}

	/**
	 * A plain class, not an Activity, so launchActivityByName takes its non-activity path; ranWith
	 * is static because the test never holds the instance that is run.
	 */
	static final class IntentRunner {
		static Activity ranWith;

		void runIntent(final Activity caller) {
			ranWith = caller;
		}
	}

	@Test
	public void launchActivityByNameStartsScreensRunsClassesAndIgnoresUnknownNames() {
		final Gallery54400 index = startIndex();
		// A bare class name in this package is enough to start the screen, and the intent is
		// expected to carry FLAG_ACTIVITY_CLEAR_TOP.
		IntentLauncher.launchActivityByName(index, "Gallery54400_Content", "photos");
		final Intent started = shadowOf(index).getNextStartedActivity();
		assertEquals(Gallery54400_Content.class.getName(), started.getComponent().getClassName());
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

		// The nested class is named by its binary name with a dollar sign, resolved in this
		// package like the activity name above.
		IntentLauncher.launchActivityByName(index, "GalleryIndexTest$IntentRunner", "runner");
		assertSame(index, IntentRunner.ranWith);

		// An unknown name must neither start anything nor throw, since an exception would fail the
		// test.
		IntentLauncher.launchActivityByName(index, "NoSuchScreen", "unknown");
		assertNull(shadowOf(index).getNextStartedActivity());
	}

	@Test
	public void longPressSetsThePhotoAsWallpaperAndTheBroadcastOpensIt() {
		final Gallery54400 index = startIndex();
		final GridView grid = (GridView) index.findViewById(R.id.grid);
		// The long-click listener is called directly with position 1, so the photo reopened after
		// the broadcast can be checked by index_position.
		grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(1), 1, 1);
		assertTrue(index.settingWallpaper);
		// The wallpaper shadow keeps the last bitmap set, so one pixel shows which asset was
		// written.
		assertEquals(Color.rgb(40, 160, 60), shadowOf(WallpaperManager.getInstance(index))
				.getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(10, 10));

		// Sent from the activity, the broadcast reaches the receiver registered in onCreate once
		// the main looper is idled.
		index.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(index.getString(R.string.wallpaper_set_successfully),
				ShadowToast.getTextOfLatestToast());
		final Intent started = shadowOf(index).getNextStartedActivity();
		assertEquals(1, started.getIntExtra("index_position", -1));
		assertFalse(index.settingWallpaper);
	}

	@Test
	public void wallpaperBroadcastIsIgnoredWhenTheIndexDidNotSetIt() {
		final Gallery54400 index = startIndex();
		// Sent while settingWallpaper is still false, so the receiver must neither toast nor open
		// a photo.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(index).getNextStartedActivity());
	}
}
