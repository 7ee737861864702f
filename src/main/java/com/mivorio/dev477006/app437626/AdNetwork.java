/*
 * Common base for ad networks. A subclass supplies a layout resource, reports whether it can
 * serve, and fills an inflated view. show inflates, fills and attaches that view, and on small
 * screens may schedule it to slide off screen. The lifecycle hooks are empty by default, so a
 * subclass overrides only the ones it needs. shown and fallbackManager are package-visible so the
 * fallback manager can set them when it picks a network.
 */
package com.mivorio.dev477006.app437626;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Base class for various Ad networks.
 */
public abstract class AdNetwork {

    boolean shown = false;
    private boolean visible = false;
    /**
     * The fallback manager assigns itself here when it picks this network.
     */
    FallbackCallback fallbackManager;

    protected void onActivityCreated(Activity activity) {}

    protected abstract boolean isAvailable();

    protected abstract boolean populateView(Activity activity, View view);

    protected abstract int getLayoutResId();

    protected void onActivityResumed(Activity activity) {}

    protected void onActivityPaused(Activity activity) {}

    /**
     * Returns true only when a view was inflated and added to parent. It returns false for a null
     * activity or parent, an unavailable network, a null inflater or a failed inflation. Once a
     * view is added, a null swipe makes the switch throw NullPointerException.
     */
    public boolean show(Activity activity, ViewGroup parent, SwipeDirection swipe) {
        if (activity == null || parent == null) {
            return false;
        } else {
            View adView = null;
            LayoutInflater inflater = activity.getLayoutInflater();
            int resId = getLayoutResId();
            if (isAvailable() && inflater != null) {
                // Inflated with no root, so the view is attached to parent separately below and
                // takes no layout params from a root during inflation.
                adView = inflater.inflate(resId, null);
                if (adView != null) {
                    // The boolean from populateView is not checked: the view is attached even when
                    // filling it returns false.
                    populateView(activity, adView);
                }
            }

            if (adView != null) {
                parent.addView(adView);
                switch (swipe) {
                    default:
                        break;
                    case DOWN:
                        // The slide-out is scheduled only on small screens; on other screens the
                        // added view is left in place.
                        if (ScreenUtils.isSmallScreen(activity)) {
                            Handler handler = new Handler();
                            // Moves the view down by its own full height (toY 1.0 relative to
                            // self) over 500 ms, speeding up as it goes.
                            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F);
                            animation.setDuration(500L);
                            animation.setInterpolator(new AccelerateInterpolator(1.0F));
                            animation.setAnimationListener(new SlideAnimationListener(adView));
                            ViewAnimationRunner runner = new ViewAnimationRunner(adView, animation);
                            // The animation starts 20000 ms (20 s) after the view is added. The
                            // runner holds the view weakly and skips a view that was collected or
                            // is GONE by then.
                            handler.postDelayed(runner, 20000L);
                        }
                        break;
                    case UP:
                        if(ScreenUtils.isSmallScreen(activity)) {
                            Handler handler = new Handler();
                            // Mirror of the DOWN case: toY -1.0 slides the view up by its own
                            // height.
                            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, -1.0F);
                            animation.setDuration(500L);
                            animation.setInterpolator(new AccelerateInterpolator(1.0F));
                            animation.setAnimationListener(new SlideAnimationListener(adView));
                            ViewAnimationRunner runner = new ViewAnimationRunner(adView, animation);
                            handler.postDelayed(runner, 20000L);
                        }
                }

                return true;
            } else {
                return false;
            }
        }

    }

}
