/*
 * Supplies the font size gallery with one icon per size. FontSizeItemClickListener maps a tapped
 * position back into editor.fontSizes, so the two arrays must line up index by index.
 */
package com.jalnevio.zombie.photo.editor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * One icon per entry of editor.fontSizeIcons; position i stands for editor.fontSizes[i].
 */
class FontSizeAdapter extends BaseAdapter {
	final PhotoEditor editor;
	private final Context context;

	FontSizeAdapter(PhotoEditor editor, Context context) {
		this.editor = editor;
		this.context = context;
	}

	@Override
	public int getCount() {
		return editor.fontSizeIcons.length;
	}

	@Override
	public Object getItem(int position) {
		return editor.fontSizeIcons[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Every call builds a new icon, with no settings beyond its image.
		ImageView icon = new ImageView(context);
		icon.setImageResource(editor.fontSizeIcons[position]);
		return icon;
	}
}
