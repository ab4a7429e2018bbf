/*
 * Handles the Yes button on the exit screen, the one that leaves the app.
 */
package com.jalnevio.zombie.photo.editor;

import android.view.View;

class ExitYesClickListener implements View.OnClickListener {
	final Exitactivity activity;

	ExitYesClickListener(Exitactivity exitactivity) {
		activity = exitactivity;
	}

	@Override
	public void onClick(View view) {
		// Finishes every screen of the app's task, the home screen below this one too.
		activity.finishAffinity();
	}
}
