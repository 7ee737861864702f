/*
 * Stands in for an ad network that never shows anything: show, populateView and isAvailable all
 * report false.
 */
package com.mivorio.dev477006.app437626;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpAdNetworkF extends AdNetwork {
    @Override public final boolean show(final Activity activity, final ViewGroup parent, final SwipeDirection swipeDirection) {
        return false;
    }

    @Override protected final int getLayoutResId() {
        // Zero is not a valid resource id, so no layout is supplied.
        return 0;
    }

    @Override protected final boolean populateView(final Activity activity, final View view) {
        return false;
    }

    @Override protected final boolean isAvailable() {
        return false;
    }
}
