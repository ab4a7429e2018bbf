/*
 * Shows the FinalImage's interstitial ad as soon as it finishes loading, and ignores a failed
 * load.
 */
package com.jalnevio.zombie.photo.editor;

import com.google.android.gms.ads.AdListener;

class AdLoadListener2 extends AdListener {
    final FinalImage image;

    AdLoadListener2(FinalImage image) {
        this.image = image;
    }

    public void onAdLoaded() {
        image.interstitialAd.show();
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
