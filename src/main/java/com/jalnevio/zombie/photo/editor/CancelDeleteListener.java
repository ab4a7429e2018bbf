/*
 * Negative-button handler for the delete confirmation dialog: it only dismisses the dialog, so the
 * image file stays untouched.
 */
package com.jalnevio.zombie.photo.editor;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
	final DeleteClickListener listener;

	CancelDeleteListener(DeleteClickListener deleteClickListener) {
		listener = deleteClickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
