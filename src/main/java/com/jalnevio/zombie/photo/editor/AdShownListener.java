/*
 * Adds nothing to AdLoadListener2; the constructor only passes the FinalImage through.
 */
package com.jalnevio.zombie.photo.editor;

/**
 * The listener of FinalImage's second ad request; it shows the interstitial as AdLoadListener2 does.
 */
class AdShownListener extends AdLoadListener2 {

	AdShownListener(FinalImage image) {
		super(image);
	}
}
