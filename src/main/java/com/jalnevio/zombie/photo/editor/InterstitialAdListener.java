/*
 * Calls show() on editor.interstitialAd as soon as a request succeeds, so it relies on that field
 * holding the ad this listener was set on.
 */
package com.jalnevio.zombie.photo.editor;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final PhotoEditor editor;

    InterstitialAdListener(PhotoEditor editor) {
        this.editor = editor;
    }

    public void onAdLoaded() {
        // Shows the interstitial as soon as it loads; failures are ignored.
        editor.interstitialAd.show();
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
