/*
 * Shows the splash interstitial on load only while activity.adReady is set. Otherwise this
 * listener leaves the loaded ad unshown, and it ignores a failure.
 */
package com.jalnevio.zombie.photo.editor;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the splash interstitial when it loads while the splash is still waiting for it.
 */
class SplashAdListener extends AdListener {
	final SplashActivity activity;

	SplashAdListener(SplashActivity splashActivity) {
		activity = splashActivity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}

	@Override
	public void onAdLoaded() {
		if (activity.adReady) {
			activity.interstitialAd.show();
		}
	}
}
