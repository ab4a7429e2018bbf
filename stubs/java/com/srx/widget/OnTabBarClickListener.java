// Stand-in for the tab bar widget library's click listener (com.srx.widget).
package com.srx.widget;

public interface OnTabBarClickListener {

	void onTabBarClick(int position);

	// A tap at position (0..4), coords the tapped spot {x, y} in the view.
	void onTabBarClick(int position, int[] coords);

	void b(int position);

	void c(int position);
}
