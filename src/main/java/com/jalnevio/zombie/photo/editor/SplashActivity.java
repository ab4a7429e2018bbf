/*
 * Shows the splash layout, starts loading an interstitial ad, and schedules OpenMainRunnable to
 * run 9000 ms later; openMainActivity clears adReady, starts MainActivity and finishes the splash.
 */
package com.jalnevio.zombie.photo.editor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends Activity {

	InterstitialAd interstitialAd;
	private String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	boolean adReady = false;
	
	final void openMainActivity() {
		// Cleared before leaving, so adReady is false once the main screen has been opened.
		adReady = false;
		Intent intent = new Intent(SplashActivity.this, MainActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			// requestWindowFeature has to come before setContentView, so it is the first step
			// here.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_splash);
			// The Handler is bound to the thread running onCreate, so the runnable runs on the
			// main thread after the delay.
			new Handler().postDelayed(new OpenMainRunnable(this), 9000);
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(adUnitId);
			interstitialAd.loadAd(new AdRequest.Builder().build());
			// Set once the load has been requested, not when the ad has finished loading.
			adReady = true;
			interstitialAd
					.setAdListener(new SplashAdListener(this));

		} catch (Exception e) {

			e.printStackTrace();

		}
	}
}
