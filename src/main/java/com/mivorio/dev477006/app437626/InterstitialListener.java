/*
 * Sends interstitial ad events back to the owning manager. A finished load is reported whether it
 * succeeded or failed. A failed load also clears the ad and tries a fallback. A closed ad clears
 * both the ad and the shared helper context before the dismissal is reported.
 */
package com.mivorio.dev477006.app437626;

import com.google.android.gms.ads.AdListener;

/**
 * Listener for interstitial.
 */
final class InterstitialListener extends AdListener {

    final InterstitialManager manager;

    InterstitialListener(final InterstitialManager interstitialManager) {
        manager = interstitialManager;
    }

    @Override
    public final void onAdLoaded() {
        manager.onLoadFinished();
    }

    @Override
    public final void onAdFailedToLoad(final int errorCode) {
        manager.onLoadFinished();
        manager.interstitialAd = null;
        manager.tryFallback();
    }

    @Override
    public final void onAdClosed() {
        manager.interstitialAd = null;
        InterstitialHelperBase.context = null;
        manager.onAdDismissed();
    }
}
