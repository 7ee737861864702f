/*
 * Tests the photo viewer: each test opens Gallery54400_Content at index_position 2, waits for
 * pages 1 to 3 to show their photos, then drives the ImageViewTouch with built MotionEvents.
 * Results are read from the image matrix, drawn pixels, text visibility and the wallpaper shadow.
 * Helpers reach a page's view through PhotoPagerAdapter.getFragmentAt, so only pages the pager
 * keeps alive can be inspected. Timing comes from advancing the main looper's clock with idleFor,
 * which is what separates a tap, a double tap and a long press.
 */
package com.mivorio.dev477006.app437626;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewerTest {

	private Gallery54400_Content content;
	private PhotoPagerAdapter adapter;

	/**
	 * Opens the viewer at photo 2 and waits until the live pages show their photos.
	 */
	private ImageViewTouch openAtPhoto2() throws Exception {
		// An explicit intent lets onCreate read index_position; setup runs the viewer to a
		// resumed, visible state.
		content = Robolectric.buildActivity(Gallery54400_Content.class,
				new Intent(RuntimeEnvironment.getApplication(), Gallery54400_Content.class)
						.putExtra("index_position", 2)).setup().get();
		final ViewPager pager = (ViewPager) content.findViewById(R.id.pager);
		adapter = (PhotoPagerAdapter) pager.getAdapter();
		assertEquals(2, pager.getCurrentItem());
		// Pages 1 and 3 are the neighbours the pager keeps alive beside page 2, and each loads its
		// photo on another thread, so all three are waited for.
		GalleryIndexTest.waitUntil(() -> image(1).getDrawable() != null
				&& image(2).getDrawable() != null && image(3).getDrawable() != null);
		return image(2);
	}

	private View page(final int pos) {
		return adapter.getFragmentAt(pos).getView();
	}

	private ImageViewTouch image(final int pos) {
		return (ImageViewTouch) page(pos).findViewById(R.id.image);
	}

	/**
	 * Returns null for a hidden text view, so one assertion checks both visibility and text.
	 */
	private String text(final int pos, final int id) {
		final TextView view = (TextView) page(pos).findViewById(id);
		return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
	}

	/**
	 * The colour shown at the centre of a page's photo.
	 */
	private static int centreColour(final ImageViewTouch view) {
		// Draws the whole view into an offscreen bitmap of its own size, so the sampled pixel
		// reflects the image matrix and not only the source bitmap.
		final Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
				Bitmap.Config.ARGB_8888);
		view.draw(new android.graphics.Canvas(shown));
		return shown.getPixel(view.getWidth() / 2, view.getHeight() / 2);
	}

	private static RectF shownRect(final ImageViewTouch view) {
		// Maps the drawable's bounds through the matrix the view draws with, giving where the
		// photo sits in the view.
		final RectF rect = new RectF(0, 0, view.getDrawable().getIntrinsicWidth(),
				view.getDrawable().getIntrinsicHeight());
		view.getImageMatrix().mapRect(rect);
		return rect;
	}

	private static void touch(final View view, final int action, final float... xy) {
		// xy holds x, y pairs, one per pointer; pointer ids run 0, 1 and so on, matching the
		// pointer index packed into actions such as ACTION_POINTER_DOWN.
		final int count = xy.length / 2;
		final MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		final MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
			coords[i].pressure = 1;
		}
		// Down time and event time are the same for every event, and dispatchTouchEvent delivers
		// it the way a real touch arrives.
		final long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords,
				0, 0, 1, 1, 0, 0, 0, 0));
	}

	private static void idleFor(final long ms) {
		// Moves the main looper's clock forward by ms and runs whatever falls due, which is how
		// gesture timeouts fire.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void opensAtTheGivenPhotoWithTitleAndCaptionAndSwipesToTheNext() throws Exception {
		final ImageViewTouch photo = openAtPhoto2();
		assertEquals("Blue", text(2, R.id.title));
		assertEquals("A large blue placeholder photo", text(2, R.id.caption));
		assertEquals(Color.rgb(40, 80, 200), centreColour(photo));

		((ViewPager) content.findViewById(R.id.pager)).setCurrentItem(3, false);
		// setCurrentItem without smooth scrolling switches at once, so idling once is enough
		// before page 3 is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Amber", text(3, R.id.title));
		assertEquals("An amber placeholder photo", text(3, R.id.caption));
		assertEquals(Color.rgb(230, 160, 20), centreColour(image(3)));
	}

	@Test
	public void tapOnThePhotoHidesAndShowsTitlesAndCaptionsOnLivePages() throws Exception {
		final ImageViewTouch photo = openAtPhoto2();
		touch(photo, MotionEvent.ACTION_DOWN, 100, 100);
		touch(photo, MotionEvent.ACTION_UP, 100, 100);
		// 400 ms is longer than the platform's double-tap timeout, so the lone tap is settled as a
		// single tap before the checks.
		idleFor(400);
		// All three live pages must follow the toggle, not only the page that was tapped.
		for (int pos = 1; pos <= 3; pos++) {
			assertNull(text(pos, R.id.title));
			assertNull(text(pos, R.id.caption));
		}
		touch(photo, MotionEvent.ACTION_DOWN, 100, 100);
		touch(photo, MotionEvent.ACTION_UP, 100, 100);
		idleFor(400);
		// The second tap must restore the texts on the neighbouring pages too.
		assertEquals("Green", text(1, R.id.title));
		assertEquals("An amber placeholder photo", text(3, R.id.caption));
	}

	private static void doubleTap(final ImageViewTouch photo, final float x, final float y) {
		touch(photo, MotionEvent.ACTION_DOWN, x, y);
		touch(photo, MotionEvent.ACTION_UP, x, y);
		// The 100 ms gap falls inside the double-tap timeout; the closing 400 ms idle gives the
		// posted zoom animation time to run before the scale is read.
		idleFor(100);
		touch(photo, MotionEvent.ACTION_DOWN, x, y);
		touch(photo, MotionEvent.ACTION_UP, x, y);
		idleFor(400);
	}

	@Test
	public void doubleTapZoomsInAboutThePointUpToTheMaximum() throws Exception {
		final ImageViewTouch photo = openAtPhoto2();
		final float y = photo.getHeight() / 2F;
		final RectF before = shownRect(photo);
		doubleTap(photo, 80, y);
		assertEquals(2F, photo.getScale(), 0.01F);
		// The image point that was under x = 80 is still there.
		final RectF after = shownRect(photo);
		// Compares the share of the shown width that lies left of x = 80; equal shares mean the
		// same image point stayed there.
		assertEquals((80 - before.left) / before.width(), (80 - after.left) / after.width(), 0.01F);

		// From 2, doubling gives 4, which is MAX_ZOOM; the next double tap finds scale >= maxZoom
		// - 0.01 and nextDoubleTapZoom returns 1.
		doubleTap(photo, 80, y);
		assertEquals(photo.getMaxZoom(), photo.getScale(), 0.01F);
		doubleTap(photo, 80, y);
		assertEquals(1F, photo.getScale(), 0.01F);
	}

	@Test
	public void pinchZoomsBetweenTheFloorAndOneWhenTheFingersLift() throws Exception {
		final ImageViewTouch photo = openAtPhoto2();
		final float y = photo.getHeight() / 2F;
		// The fingers start 100 pixels apart; moving them to 60 and 260 makes the span 200, a step
		// factor of 200 / 100 = 2, so the scale becomes 2.
		touch(photo, MotionEvent.ACTION_DOWN, 110, y);
		touch(photo, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				110, y, 210, y);
		touch(photo, MotionEvent.ACTION_MOVE, 60, y, 260, y);
		assertEquals(2F, photo.getScale(), 0.01F);
		assertTrue(photo.scaling);

		// A span of 20 against the previous 200 is a factor of 0.1, which would take the scale to
		// 0.2; it stops at the 0.9 floor instead.
		touch(photo, MotionEvent.ACTION_MOVE, 150, y, 170, y);
		assertEquals(0.9F, photo.getScale(), 0.01F);
		touch(photo, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				150, y, 170, y);
		// On the last ACTION_UP, onTouchEvent clears scaling and, seeing a scale below 1, resets
		// scaleFactor and zooms to 1 about the centre; zoomTo's scrollBy then puts the image back
		// in place.
		touch(photo, MotionEvent.ACTION_UP, 150, y);
		assertEquals(1F, photo.getScale(), 0.01F);
		assertFalse(photo.scaling);
		assertEquals(0F, shownRect(photo).left, 0.5F);
	}

	/**
	 * Down, one move and up with no idling between them, so it is a drag and not a long press.
	 */
	private static void drag(final ImageViewTouch photo, final float dx) {
		touch(photo, MotionEvent.ACTION_DOWN, 100, 100);
		touch(photo, MotionEvent.ACTION_MOVE, 100 + dx, 100);
		touch(photo, MotionEvent.ACTION_UP, 100 + dx, 100);
	}

	@Test
	public void dragMovesTheImageOnlyWhenZoomedIn() throws Exception {
		final ImageViewTouch photo = openAtPhoto2();
		final float left = shownRect(photo).left;
		// A fast move whose down the view never saw: scroll and fling get no first event.
		touch(photo, MotionEvent.ACTION_MOVE, 100, 100);
		idleFor(10);
		touch(photo, MotionEvent.ACTION_MOVE, 200, 100);
		idleFor(10);
		touch(photo, MotionEvent.ACTION_UP, 300, 100);
		// Neither the stray moves nor a drag at scale 1 may shift the image.
		assertEquals(left, shownRect(photo).left, 0.01F);
		drag(photo, 60);
		assertEquals(left, shownRect(photo).left, 0.01F);

		// At scale 2 the image is wider than the view, leaving room to move 60 pixels without
		// reaching an edge.
		photo.zoomTo(2F, photo.getWidth() / 2F, photo.getHeight() / 2F);
		final float zoomedLeft = shownRect(photo).left;
		drag(photo, 60);
		assertEquals(zoomedLeft + 60, shownRect(photo).left, 0.01F);
	}

	@Test
	public void imageSetBeforeTheViewHasASizeIsAppliedOnceItHasOne() {
		// Inflated without a parent and never laid out, so the view has zero width and height when
		// setImage runs.
		final View page = LayoutInflater.from(RuntimeEnvironment.getApplication())
				.inflate(R.layout.photo_viewer, null);
		final ImageViewTouch view = (ImageViewTouch) page.findViewById(R.id.image);
		view.setImage(new ZoomRequest(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888), 90), false);
		// With no size, setImage keeps the request in pendingImage instead of showing it.
		assertNull(view.getDrawable());

		// Measuring and laying out at 200 x 100 gives the view a size; onLayout posts the pending
		// image and idling runs it.
		page.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
		page.layout(0, 0, 200, 100);
		shadowOf(Looper.getMainLooper()).idle();
		// Rotated 90 degrees, the 100 x 50 bitmap stands 50 x 100; fitting it to the 100-pixel
		// height is a factor of 1, and centring it in a width of 200 leaves (200 - 50) / 2 = 75 on
		// each side, so it spans 75 to 125.
		assertNotNull(view.getDrawable());
		// Turned upright (50 x 100), it fits the view's height and stands in the middle.
		assertEquals(new RectF(75, 0, 125, 100), shownRect(view));
	}

	@Test
	public void longPressSetsTheShownPhotoAsWallpaperAndTheBroadcastGoesBackToTheIndex()
			throws Exception {
		final ImageViewTouch photo = openAtPhoto2();
		touch(photo, MotionEvent.ACTION_DOWN, 100, 100);
		// Holding the finger down for 1000 ms outlasts the long-press timeout, so the release that
		// follows is not a tap.
		idleFor(1000);
		touch(photo, MotionEvent.ACTION_UP, 100, 100);
		assertTrue(content.settingWallpaper);
		// One pixel of the stored wallpaper shows that photo 2, the one on screen, was written.
		assertEquals(Color.rgb(40, 80, 200), shadowOf(WallpaperManager.getInstance(content))
				.getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(10, 10));

		// With settingWallpaper true the broadcast counts as the viewer's own; handling it is
		// expected to toast, finish the viewer and clear the flag.
		content.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(content.getString(R.string.wallpaper_set_successfully),
				ShadowToast.getTextOfLatestToast());
		assertTrue(content.isFinishing());
		assertFalse(content.settingWallpaper);
	}
}
