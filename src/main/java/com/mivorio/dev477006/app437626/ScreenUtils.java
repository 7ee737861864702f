/*
 * Decides whether the device counts as a small screen from the display height in pixels, taken
 * from an Activity's window or else from the context's resources.
 */
package com.mivorio.dev477006.app437626;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ScreenUtils {
    // True when the display height is at most 500 pixels.
    public static boolean isSmallScreen(final Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        if (context != null) {
            if (context instanceof Activity) {
                ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            } else {
                final Resources resources = context.getResources();
                if (resources != null) {
                    metrics = resources.getDisplayMetrics();
                }
            }
        }
        // A null context counts as large, so the result is false; a height of 480 gives true, 800
        // gives false.
        final boolean isLargeScreen = context == null || metrics == null || metrics.heightPixels > 500;
        return !isLargeScreen;
    }
}
