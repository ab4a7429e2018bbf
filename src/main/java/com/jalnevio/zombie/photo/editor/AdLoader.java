/*
 * Wraps one interstitial tied to the ad unit named in the app's strings. Callers set a listener
 * before load() so that it hears whether the ad loaded or failed, and each load() sends a fresh
 * request with no extra targeting.
 */
package com.jalnevio.zombie.photo.editor;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Requests the app's interstitial for a screen and reports to the listener it is given.
 */
class AdLoader {
	private final InterstitialAd interstitialAd;

	AdLoader(Activity activity) {
		interstitialAd = new InterstitialAd(activity);
		interstitialAd.setAdUnitId(activity.getString(R.string.Admob_interstitial));
	}

	void setListener(AdListener listener) {
		interstitialAd.setAdListener(listener);
	}

	void load() {
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}
}
