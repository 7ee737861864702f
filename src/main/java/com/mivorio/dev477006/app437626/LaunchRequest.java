package com.mivorio.dev477006.app437626;

import android.app.Activity;
import android.content.Intent;

/**
 * A pending launch: the caller starts the intent when the request is carried out.
 */
final class LaunchRequest {

	final Activity caller;
	final Intent intent;

	LaunchRequest(final Activity caller, final Intent intent) {
		this.caller = caller;
		this.intent = intent;
	}

	final void execute() {
		// Starts from the activity that asked for the launch.
		caller.startActivity(intent);
	}
}
