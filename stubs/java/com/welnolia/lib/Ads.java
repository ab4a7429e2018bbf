// Stand-in for the maker's ad library (com.welnolia.lib.Ads): does nothing.
package com.welnolia.lib;

import android.app.Activity;

public class Ads {

	public Ads(Activity activity) {
	}

	public static void initialize() {
	}
}
