/*
 * Deferred task, posted through a Handler, that starts the animation only if the view still
 * exists, is not GONE, and an animation was given.
 */
package com.mivorio.dev477006.app437626;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Simple runnable to start animations on a view.
 *
 */
final class ViewAnimationRunner implements Runnable {

    /**
     * Held weakly so that a delayed task does not keep a removed view alive; if the view has been
     * collected, run returns without animating.
     */
    private final WeakReference<View> viewRef;
    private final Animation animation;

    public ViewAnimationRunner(final View view, final Animation animation) {
        viewRef = new WeakReference<>(view);
        this.animation = animation;
    }

    @Override
    public final void run() {
        final View view = viewRef.get();
        if ((view == null) || (animation == null) || (view.getVisibility() == View.GONE)) {
            return;
        }
        view.startAnimation(animation);
    }

}
