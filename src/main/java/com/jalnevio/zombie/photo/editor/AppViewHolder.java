/*
 * Holds a list row's icon and title views so that rebinding the row skips findViewById lookups.
 */
package com.jalnevio.zombie.photo.editor;

import android.widget.ImageView;
import android.widget.TextView;

class AppViewHolder {
	ImageView icon;
	TextView name;
}
