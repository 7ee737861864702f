/*
 * Leaves the view it was built with GONE once the animation ends; the start and repeat callbacks
 * do nothing.
 */
package com.mivorio.dev477006.app437626;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the ad view once its slide-out animation ends.
 */
final class SlideAnimationListener implements Animation.AnimationListener {

	final View adView;

	SlideAnimationListener(final View adView) {
		this.adView = adView;
	}

	@Override
	public final void onAnimationStart(final Animation animation) {
	}

	@Override
	public final void onAnimationRepeat(final Animation animation) {
	}

	@Override
	public final void onAnimationEnd(final Animation animation) {
		// GONE, unlike INVISIBLE, also frees the layout space the view held.
		adView.setVisibility(View.GONE);
	}
}
