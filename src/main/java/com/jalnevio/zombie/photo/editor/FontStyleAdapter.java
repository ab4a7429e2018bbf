/*
 * Fills the style gallery with one sample per typeface. FontStyleItemClickListener reads the same
 * editor.fontTypefaces array by position, so what a cell shows is what a tap applies.
 */
package com.jalnevio.zombie.photo.editor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * A sample "Abc" in each of editor.fontTypefaces.
 */
class FontStyleAdapter extends BaseAdapter {
	final PhotoEditor editor;
	private final Context context;

	FontStyleAdapter(PhotoEditor editor, Context context) {
		this.editor = editor;
		this.context = context;
	}

	@Override
	public int getCount() {
		return editor.fontTypefaces.length;
	}

	@Override
	public Object getItem(int position) {
		return editor.fontTypefaces[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each call builds a fresh TextView with the default size and colour, so the cells differ
		// only in typeface.
		TextView sample = new TextView(context);
		sample.setText("Abc");
		sample.setTypeface(editor.fontTypefaces[position]);
		return sample;
	}
}
