package com.mivorio.dev477006.app437626;

import android.content.Context;

/**
 * Its static context is shared by every subclass, such as LaunchHelper.
 */
class InterstitialHelperBase {

	/**
	 * The screen an interstitial shows over; cleared when the interstitial is dismissed.
	 */
	static Context context;
}
