/*
 * Both callbacks return at once, so neither a load nor a failure leads back into MainActivity,
 * even though the activity is kept in a field.
 */
package com.jalnevio.zombie.photo.editor;

import com.google.android.gms.ads.AdListener;

/**
 * Listens to the ad requested when the gallery opens. MainActivity holds no interstitial of its
 * own, so neither answer changes the screen.
 */
class GalleryLoadListener extends AdListener {
	final MainActivity activity;

	GalleryLoadListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}

	@Override
	public void onAdLoaded() {
	}
}
