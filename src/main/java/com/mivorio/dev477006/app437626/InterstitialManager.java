package com.mivorio.dev477006.app437626;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the interstitial and the launch that waits for it. InterstitialListener clears
 * interstitialAd when a load fails or the ad is dismissed, so a set ad that is not loading is
 * loaded.
 */
final class InterstitialManager {

	InterstitialAd interstitialAd;
	LaunchRequest pendingRequest;
	boolean loading;

	final void load() {
		// Set before loadAd, so launch never shows an ad that is still loading.
		loading = true;
		interstitialAd = new InterstitialAd();
		interstitialAd.setAdListener(new InterstitialListener(this));
		interstitialAd.loadAd();
	}

	final void onLoadFinished() {
		loading = false;
	}

	/**
	 * No interstitial came, so a waiting launch goes ahead at once.
	 */
	final void tryFallback() {
		launchPending();
	}

	final void onAdDismissed() {
		// The waiting launch goes first, then a fresh ad loads for the next launch.
		launchPending();
		load();
	}

	private void launchPending() {
		// Cleared before execute, so a request runs at most once.
		final LaunchRequest request = pendingRequest;
		pendingRequest = null;
		if (request != null) {
			request.execute();
		}
	}
}
