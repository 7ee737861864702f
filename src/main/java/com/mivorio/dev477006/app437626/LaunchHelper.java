package com.mivorio.dev477006.app437626;

import android.app.Activity;

/**
 * Puts an interstitial in front of launches whenever one is loaded.
 */
final class LaunchHelper extends InterstitialHelperBase {

	static InterstitialManager manager;

	/**
	 * Makes the shared manager and has it load an interstitial unless one is loaded or loading.
	 */
	static void prepare() {
		if (manager == null) {
			manager = new InterstitialManager();
		}
		if (manager.interstitialAd == null) {
			manager.load();
		}
	}

	/**
	 * With a loaded interstitial the request waits until the ad is dismissed; otherwise it is
	 * carried out at once.
	 */
	static void launch(final Activity activity, final LaunchRequest request) {
		// prepare must have made the manager first. With no ad, or one still loading, the launch
		// does not wait.
		if (manager.interstitialAd != null && !manager.loading) {
			// The screen the interstitial covers; it is cleared when the ad is dismissed.
			context = activity;
			manager.pendingRequest = request;
			manager.interstitialAd.show();
		} else {
			request.execute();
		}
	}
}
