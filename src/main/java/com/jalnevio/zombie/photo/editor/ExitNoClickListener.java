/*
 * Handles No on the exit screen by closing only the question and leaving the rest of the app as it
 * was.
 */
package com.jalnevio.zombie.photo.editor;

import android.view.View;

class ExitNoClickListener implements View.OnClickListener {
	final Exitactivity activity;

	ExitNoClickListener(Exitactivity exitactivity) {
		activity = exitactivity;
	}

	@Override
	public void onClick(View view) {
		// The home screen is still below this one, so finishing returns to it.
		activity.finish();
	}
}
