// Stand-in for the tab bar widget library's TabBarView (com.srx.widget).
package com.srx.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five equal columns: positions 0,1 are tabs 0,1, 2 is the centre button, 3,4 are tabs 2,3.
 * A tap calls the listener's onTabBarClick(position, {x, y}) and selects that tab.
 */
public class TabBarView extends View {
	private final Bitmap[] images = new Bitmap[5];
	private final Bitmap[] selectedImages = new Bitmap[5];
	private int selected = -1;
	private OnTabBarClickListener listener;

	public TabBarView(Context context) {
		super(context);
	}

	public TabBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnTabBarClickListener(OnTabBarClickListener l) {
		listener = l;
	}

	public void setMainBitmap(int drawableRes) {
		images[2] = load(drawableRes);
		invalidate();
	}

	// Resource ids, 0 for none; the last one is not drawn here.
	public void setTabBitmap(int tab, int image, int selectedImage, int other) {
		images[position(tab)] = load(image);
		selectedImages[position(tab)] = load(selectedImage);
		invalidate();
	}

	// Marks the tab selected without calling the listener.
	public void selectTab(int tab) {
		selected = position(tab);
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_UP && x >= 0 && x < getWidth() && y >= 0 && y < getHeight()) {
			int p = x * 5 / getWidth();
			if (p != 2)
				selected = p;
			invalidate();
			listener.onTabBarClick(p, new int[] { x, y });
		}
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = getWidth() / 5;
		for (int p = 0; p < 5; p++) {
			Bitmap b = p == selected && selectedImages[p] != null ? selectedImages[p] : images[p];
			if (b != null)
				canvas.drawBitmap(b, w * p + (w - b.getWidth()) / 2f, (getHeight() - b.getHeight()) / 2f, null);
		}
	}

	private static int position(int tab) {
		return tab < 2 ? tab : tab + 1;
	}

	private Bitmap load(int res) {
		return res == 0 ? null : BitmapFactory.decodeResource(getResources(), res);
	}
}
