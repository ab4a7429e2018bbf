/*
 * Handles the save button on the creation screen. It scales the bitmap to the display size, writes
 * it into a folder under DCIM/Camera, records the folder and file on the creation screen, and then
 * asks whether to set the image as wallpaper.
 */
package com.jalnevio.zombie.photo.editor;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

/**
 * Writes the bitmap as JPEG at quality 90 into creation.currentPath under a random name, and points
 * creation.imageFile at that file.
 */
class SaveImageListener implements View.OnClickListener {
	final MyCreation creation;
	private final Bitmap bitmap;

	SaveImageListener(MyCreation myCreation, Bitmap btmp) {
		creation = myCreation;
		bitmap = btmp;
	}

	@Override
	public void onClick(View view) {
		DisplayMetrics metrics = new DisplayMetrics();
		creation.getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);
		int h = metrics.heightPixels;
		int w = metrics.widthPixels;
		// Scaled to the exact display width and height, so the aspect ratio changes when it
		// differs: for example, 1000x1000 on a 1080x1920 display becomes 1080x1920.
		Bitmap btmp1 = Bitmap.createScaledBitmap(bitmap, w, h, true);

		FileOutputStream fos = null;
		creation.currentPath = Environment
				.getExternalStorageDirectory().toString()
				+ "/DCIM/Camera/"
				+ creation.getString(R.string.folder_name);
		File filepath = new File(creation.currentPath);

		// The result of mkdirs isn't checked; a folder that can't be made surfaces as the stream
		// constructor throwing, which is caught below with a toast.
		filepath.mkdirs();

		Random rand = new Random();
		// Names range from photos-0.jpg to photos-9999.jpg, so a name can repeat; an existing file
		// of that name is deleted and replaced.
		String fileName = "photos-" + rand.nextInt(10000) + ".jpg";

		creation.imageFile = new File(filepath, fileName);
		if (creation.imageFile.exists()) {
			creation.imageFile.delete();
		}
		try {
			fos = new FileOutputStream(creation.imageFile);
			try {
				btmp1.compress(Bitmap.CompressFormat.JPEG, 90, fos);
				fos.flush();
			} finally {
				fos.close();
			}
			creation.wallpaperManager = WallpaperManager.getInstance(creation
					.getApplicationContext());
			// Asked only once the picture is written, so the answer sets a whole file.
			creation.confirmSetWallpaper();

		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(creation, "Could not save the image", Toast.LENGTH_SHORT).show();
		}
	}

}
