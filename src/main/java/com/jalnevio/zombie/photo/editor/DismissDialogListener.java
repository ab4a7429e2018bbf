/*
 * Dialog button handler that closes its dialog and does nothing else.
 */
package com.jalnevio.zombie.photo.editor;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	final MyCreation creation;

	DismissDialogListener(MyCreation myCreation) {
		creation = myCreation;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		dialog.dismiss();
	}

}
