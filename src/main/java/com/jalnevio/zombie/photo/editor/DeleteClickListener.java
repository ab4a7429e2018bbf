/*
 * Opens a confirmation dialog on the creation screen for the image at the given position; OK goes
 * to ConfirmDeleteListener with that position, and Cancel goes to CancelDeleteListener.
 */
package com.jalnevio.zombie.photo.editor;

import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {
	final MyCreation creation;
	private final int position;

	DeleteClickListener(MyCreation myCreation, int position) {

		creation = myCreation;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder alertbox = new AlertDialog.Builder(
				creation);
		alertbox.setTitle("Delete");
		// With setCancelable(false), neither back nor a tap outside closes the dialog, so one of
		// the two buttons has to be pressed.
		alertbox.setMessage("Would you like to delete?")
				.setCancelable(false)
				.setPositiveButton("OK",
						new ConfirmDeleteListener(this,
								position))
				.setNegativeButton("Cancel",
						new CancelDeleteListener(this));

		AlertDialog alert = alertbox.create();
		alert.show();
	}

}
