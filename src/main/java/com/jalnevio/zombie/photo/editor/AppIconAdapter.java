/*
 * Binds GalleryItem entries to list rows that show an image fetched through the activity's image
 * loader next to the item's title. A row is inflated only when no recycled view is passed in; each
 * fresh row gets a holder for its two views, stored as its tag, and a looping animation. On every
 * bind the row's holder is copied into the activity's shared viewHolder field, and the row is then
 * filled through that field.
 */
package com.jalnevio.zombie.photo.editor;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Lists GalleryItem entries as icon and title rows. The current row holder lives in
 * MainActivity.viewHolder.
 */
class AppIconAdapter extends ArrayAdapter {
	final MainActivity activity;
	Context context;
	int layoutResId;
	ArrayList items = new ArrayList();

	public AppIconAdapter(MainActivity mainActivity, Context context,
			int layoutResourceId, ArrayList data) {
		super(context, layoutResourceId, data);
		this.activity = mainActivity;
		layoutResId = layoutResourceId;
		this.context = context;
		this.items = data;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// A recycled convertView already carries its holder as a tag, so inflating, view lookup
		// and animation setup run only for fresh rows.
		if (row == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResId, parent, false);
			activity.viewHolder = new AppViewHolder();
			activity.viewHolder.icon = (ImageView) row
					.findViewById(R.id.myappicon);
			activity.viewHolder.name = (TextView) row.findViewById(R.id.myappname);

			// The duration, interpolator and repeat settings are applied to the same Animation
			// object after startAnimation has handed it to the row.
			Animation a1 = AnimationUtils.loadAnimation(
					activity.getApplicationContext(), R.anim.cycle_7);
			row.startAnimation(a1);
			a1.setDuration(1000);
			a1.setInterpolator(new LinearInterpolator());
			a1.setRepeatCount(Animation.INFINITE);
			a1.setRepeatMode(Animation.REVERSE);
			row.setTag(activity.viewHolder);
		}
		// The raw list is cast item by item; a position past the list's end throws
		// IndexOutOfBoundsException.
		GalleryItem item = (GalleryItem) items.get(position);
		// Overwritten on every call, so MainActivity.viewHolder only refers to the row bound
		// last.
		activity.viewHolder = (AppViewHolder) row.getTag();
		activity.imageLoader.displayImage(item.getPath(), activity.viewHolder.icon);

		activity.viewHolder.name.setText(item.getTitle());

		return row;
	}
}
