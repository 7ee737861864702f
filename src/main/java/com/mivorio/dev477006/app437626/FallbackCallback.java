package com.mivorio.dev477006.app437626;

import android.app.Activity;
import android.view.View;

/**
 * What an ad network calls back on the manager that picked it.
 */
interface FallbackCallback {

	void resetFallbackIndex();

	/**
	 * Takes the activity and the layout that the next network is to show in.
	 */
	void showNextFallback(Activity activity, View layout);
}
