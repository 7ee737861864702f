package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener, which this build does not have: just the callbacks the
 * app overrides.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(final int errorCode) {
	}

	public void onAdClosed() {
	}
}
