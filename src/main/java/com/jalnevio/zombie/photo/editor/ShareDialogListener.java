package com.jalnevio.zombie.photo.editor;

import android.content.DialogInterface;

class ShareDialogListener implements DialogInterface.OnClickListener {
	final MyCreation creation;

	ShareDialogListener(MyCreation myCreation) {

		creation = myCreation;
	}

	/**
	 * Sets creation.imageFolder, the file SaveImageListener last wrote, as the wallpaper.
	 */
	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		creation.setWallpaper(creation.imageFolder);
		dialog.dismiss();
	}
}
