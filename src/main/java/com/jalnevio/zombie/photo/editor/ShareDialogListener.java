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
		MyCreation.access$300(creation, creation.imageFolder);
		dialog.dismiss();
	}
}
