/*
 * Resolves the launcher activity through the package manager and starts it with Robolectric's full
 * lifecycle. It then polls the main looper until every grid item's thumbnail has a drawable, draws
 * the window into a bitmap, saves it as a PNG and prints the count.
 */
package com.mivorio.dev477006.app437626;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start in its host, Robolectric: runs the launcher screen as a phone would, saves what
 * it shows to target/gallery.png and prints how many thumbnails are shown. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		final Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		final ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(main, 0).activityInfo;
		final Activity activity = Robolectric.buildActivity(
				Class.forName(info.name).asSubclass(Activity.class), main).setup().get();
		final GridView grid = (GridView) activity.findViewById(R.id.grid);
		int shown = 0;
		// Ends once shown reaches grid.getCount() or after 500 sleeps of 10 ms; shown counts only
		// attached children, so more items than children means all 500 tries, and an empty grid
		// skips the loop.
		for (int tries = 0; tries < 500 && shown < grid.getCount(); tries++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
			shown = 0;
			for (int i = 0; i < grid.getChildCount(); i++) {
				final ImageView thumbnail = (ImageView) grid.getChildAt(i).findViewById(R.id.thumbnail);
				shown += thumbnail.getDrawable() != null ? 1 : 0;
			}
		}
		final View screen = activity.getWindow().getDecorView();
		final Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
				Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The relative path depends on the working directory, and opening fails if target is
		// missing.
		try (FileOutputStream out = new FileOutputStream("target/gallery.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println(info.name + " shows " + shown + " thumbnails");
	}
}
