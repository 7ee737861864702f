package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's interstitial, which this build does not have. It has no ads: every
 * load reports a failed load (no fill) to the listener.
 */
public final class InterstitialAd {

	/**
	 * The error code the ad service gives when it has no ad to fill a request.
	 */
	public static final int ERROR_CODE_NO_FILL = 3;

	private AdListener adListener;

	public void setAdListener(final AdListener listener) {
		adListener = listener;
	}

	public void loadAd() {
		if (adListener != null) {
			// Fails at once; real loads are asynchronous.
			adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
		}
	}

	/**
	 * Shows nothing, since no ad is ever loaded.
	 */
	public void show() {
	}
}
