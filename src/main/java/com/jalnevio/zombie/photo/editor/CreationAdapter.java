/*
 * Feeds MyCreation's grid. The item count comes from paths, and getView decodes paths[position]
 * into a 200-pixel-tall, centre-cropped cell labelled with names[position]. Both arrays are read
 * at the same index, so names must be at least as long as paths.
 */
package com.jalnevio.zombie.photo.editor;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * The cells of MyCreation's grid, each showing the saved picture at paths[i].
 */
class CreationAdapter extends BaseAdapter {
	final MyCreation creation;
	private final String[] paths;
	private final String[] names;

	CreationAdapter(MyCreation myCreation, String[] imagePaths, String[] imageNames) {
		creation = myCreation;
		paths = imagePaths;
		names = imageNames;
	}

	public int getCount() {
		return paths.length;
	}

	public Object getItem(int position) {
		return paths[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is reused as it is; only a newly made cell gets its layout and crop mode
		// set.
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			imageView = new ImageView(creation);
			imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 200));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Decodes at a quarter of the width and height, which is one sixteenth of the pixels, so a
		// 4000x3000 photo comes out at 1000x750.
		options.inSampleSize = 4;
		imageView.setImageBitmap(BitmapFactory.decodeFile(paths[position], options));
		imageView.setContentDescription(names[position]);
		return imageView;
	}
}
