package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener, which this build does not have: just the callbacks the
 * app overrides. a() reports a loaded ad, a(int) a failed load, b() a dismissed ad.
 */
public abstract class AdListener {

	public void a() {
	}

	public void a(final int errorCode) {
	}

	public void b() {
	}
}
