package com.mivorio.dev477006.app437626;

import android.app.Activity;
import android.view.View;

/**
 * Base of the stand-ins for the outside ad networks that this build does not have. It never
 * offers an ad, so show returns false and the fallback search moves on.
 */
abstract class NeverAvailableAdNetwork extends AdNetwork {
	@Override
	protected final int getLayoutResId() {
		return 0;
	}

	@Override
	protected final boolean populateView(final Activity activity, final View adView) {
		return false;
	}

	@Override
	protected final boolean isAvailable() {
		return false;
	}
}
