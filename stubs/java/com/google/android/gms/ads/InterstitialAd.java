// Stand-in for Google Mobile Ads' InterstitialAd (not served here; no ad network).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	/**
	 * Ignored here, unlike Google's.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	// Answers "no fill" (3) on the main looper, to the listener set by then.
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onAdFailedToLoad(3);
			}
		});
	}

	/**
	 * Does nothing, unlike Google's, which shows the loaded ad.
	 */
	public void show() {
	}
}
