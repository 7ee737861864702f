/*
 * Ad network that never serves. It reports itself unavailable, returns layout id 0 and fills
 * nothing. Its show override returns false without inflating or attaching a view, so the base
 * class's show logic never runs.
 */
package com.mivorio.dev477006.app437626;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpAdNetworkD extends AdNetwork {
    @Override
    protected final int getLayoutResId() {
        return 0;
    }

    @Override
    protected final boolean populateView(final Activity activity, final View adView) {
        return false;
    }

    @Override
    public final boolean show(final Activity activity, final ViewGroup parent, final SwipeDirection swipe) {
        return false;
    }

    @Override
    protected final boolean isAvailable() {
        return false;
    }
}
