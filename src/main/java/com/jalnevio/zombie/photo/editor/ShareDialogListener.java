package com.jalnevio.zombie.photo.editor;

import android.content.DialogInterface;

class ShareDialogListener implements DialogInterface.OnClickListener {
	final MyCreation creation;

	ShareDialogListener(MyCreation myCreation) {

		creation = myCreation;
	}

	/**
	 * Sets creation.imageFile, the file SaveImageListener last wrote, as the wallpaper.
	 */
	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		creation.setWallpaper(creation.imageFile);
		dialog.dismiss();
	}
}
