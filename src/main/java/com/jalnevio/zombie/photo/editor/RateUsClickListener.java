/*
 * Handles Rate Us by reusing the store-page opener with the package name the app runs under.
 */
package com.jalnevio.zombie.photo.editor;

import android.view.View;

class RateUsClickListener implements View.OnClickListener {
	final MainActivity activity;

	RateUsClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Opens this app's own store page.
		PlayStoreConfirmListener.openStorePage(activity, activity.getPackageName());
	}
}
