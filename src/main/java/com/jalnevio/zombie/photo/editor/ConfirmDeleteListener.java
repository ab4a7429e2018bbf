/*
 * Positive-button handler for the delete dialog: deletes the image file at the stored position,
 * refreshes the grid's adapter, then finishes the creation screen and starts it again with the
 * same intent.
 */
package com.jalnevio.zombie.photo.editor;

import android.content.DialogInterface;
import android.content.Intent;

import java.io.File;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
	final DeleteClickListener listener;
	private final int position;

	ConfirmDeleteListener(DeleteClickListener deleteClickListener,
			int position) {
		listener = deleteClickListener;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		File file = new File(listener.creation.imagePaths[position]);
		// The result of delete isn't checked; the refresh and restart run either way.
		file.delete();
		listener.creation.adapter.notifyDataSetChanged();
		listener.creation.gridView.setAdapter(listener.creation.adapter);
		Intent intent = listener.creation.getIntent();
		listener.creation.finish();
		listener.creation.startActivity(intent);

	}
}
