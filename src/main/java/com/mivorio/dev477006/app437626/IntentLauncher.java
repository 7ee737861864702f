package com.mivorio.dev477006.app437626;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class IntentLauncher {

	public static void launchIntent(final Activity callerActivity,
			final Intent activityIntent) {
		LaunchHelper.prepare();
		LaunchHelper.launch(callerActivity, new LaunchRequest(callerActivity, activityIntent));
	}

	/**
	 * className is resolved against the caller's package, so "Main" in package p becomes "p.Main".
	 * Activity classes are launched. Any other class is built with its no-arg constructor, and
	 * each declared method named runIntent is invoked with the caller. Lookup, construction and
	 * access failures are swallowed, so nothing happens.
	 */
	public static void launchActivityByName(final Activity callerActivity,
			final String className, final String intentName) {
		final String fullClassName = callerActivity.getPackageName() + "."
				+ className;

		try {
			// Class to invoke -> a.b.c
			final Class<?> target = Class.forName(fullClassName);
			// Check if 'target' class can be cast into Activity.

			if(Activity.class.isAssignableFrom(target)) {
				final Intent activityIntent = new Intent(callerActivity,
						target);
				// If the activity already exists in the task, the activities above it are finished
				// instead of stacking a new copy.
				activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				launchIntent(callerActivity, activityIntent);
			} else {
				final Object objectInstance = target.newInstance();

				final Method[] methods = target.getDeclaredMethods();
				for (final Method method : methods) {
					if (method.getName().equals("runIntent")) {
						try {
							method.invoke(objectInstance, callerActivity);

						} catch (final InvocationTargetException e) {
							// Failures inside the invoked method are ignored.
						}
					}
				}
			}
		} catch (final ClassNotFoundException e) {
			// Could not find the specified class.
		} catch (final InstantiationException e) {
			// Could not find a public no-args constructor.
		} catch (final IllegalAccessException e) {
			// Could not access class
		}
	}
}
