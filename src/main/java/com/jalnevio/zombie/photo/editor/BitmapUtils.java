/*
 * Wraps a width and a height in a Size, and crops a bitmap to exactly that size.
 */
package com.jalnevio.zombie.photo.editor;

import android.graphics.Bitmap;
import android.util.Size;

/**
 * Fits a picture to the size the launcher asks of a wallpaper.
 */
class BitmapUtils {

	static Size createSize(int width, int height) {
		return new Size(width, height);
	}

	/**
	 * Scales the bitmap to cover the whole size, aspect kept, and cuts the centred part of it.
	 */
	static Bitmap fitBitmap(Size size, Bitmap bitmap) {
		// The larger ratio makes both sides reach the target: a 1000x500 picture aimed at 800x800
		// gets scale 1.6 and becomes 1600x800.
		float scale = Math.max((float) size.getWidth() / bitmap.getWidth(),
				(float) size.getHeight() / bitmap.getHeight());
		// Max keeps each side at least the target size even after rounding, so the crop below
		// always stays inside the scaled bitmap.
		int width = Math.max(size.getWidth(), Math.round(bitmap.getWidth() * scale));
		int height = Math.max(size.getHeight(), Math.round(bitmap.getHeight() * scale));
		Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
		// The offsets split the excess evenly: a 1600x800 bitmap cropped to 800x800 starts at x
		// 400, y 0.
		return Bitmap.createBitmap(scaled, (width - size.getWidth()) / 2,
				(height - size.getHeight()) / 2, size.getWidth(), size.getHeight());
	}
}
