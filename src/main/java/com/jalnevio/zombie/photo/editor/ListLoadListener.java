/*
 * Adds nothing to AdLoadListener; the constructor only passes the MyCreation on.
 */
package com.jalnevio.zombie.photo.editor;

/**
 * The listener of MyCreation's second ad request; it shows the interstitial as AdLoadListener does.
 */
class ListLoadListener extends AdLoadListener {

	ListLoadListener(MyCreation myCreation) {
		super(myCreation);
	}
}
