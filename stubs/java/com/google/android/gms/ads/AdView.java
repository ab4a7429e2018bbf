// Stand-in for Google Mobile Ads' AdView (not served here; no ad network): an empty banner view, with no height while it holds no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Needs no ad size or unit id, unlike Google's AdView.
 */
public class AdView extends FrameLayout {

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// No ad network: shows nothing.
	public void loadAd(AdRequest request) {
	}
}
