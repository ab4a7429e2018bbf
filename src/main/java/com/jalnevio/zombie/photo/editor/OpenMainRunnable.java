/*
 * Carries the splash screen's delayed step, calling back into the activity that posted it.
 */
package com.jalnevio.zombie.photo.editor;

class OpenMainRunnable implements Runnable {
	final SplashActivity activity;

	OpenMainRunnable(SplashActivity splashActivity) {
		activity = splashActivity;
	}

	/**
	 * Runs when the splash timer ends and opens the home screen.
	 */
	public void run() {
		activity.openMainActivity();
	}
}
