/*
 * Shows the creation screen's interstitial ad as soon as it finishes loading; a failed load is
 * ignored.
 */
package com.jalnevio.zombie.photo.editor;

import com.google.android.gms.ads.AdListener;

class AdLoadListener extends AdListener {
	final MyCreation creation;

	AdLoadListener(MyCreation myCreation) {
		creation = myCreation;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}

	@Override
	public void onAdLoaded() {
		creation.interstitialAd.show();
	}
}
