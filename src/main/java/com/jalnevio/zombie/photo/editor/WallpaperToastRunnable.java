/*
 * When run, shows a short toast on the creation screen saying that the wallpaper was set.
 */
package com.jalnevio.zombie.photo.editor;

import android.widget.Toast;

class WallpaperToastRunnable implements Runnable {
	final MyCreation creation;

	WallpaperToastRunnable(MyCreation myCreation) {
		creation = myCreation;

	}

	public void run() {

		Toast.makeText(creation, "Wallpaper seted",
				Toast.LENGTH_SHORT).show();

	}

}
