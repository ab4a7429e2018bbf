/*
 * Closes the text panel when its OK is tapped, leaving the text, size, colour and typeface already
 * applied just as they are.
 */
package com.jalnevio.zombie.photo.editor;

import android.view.View;

class FontOkButtonListener implements View.OnClickListener {
    final PhotoEditor editor;

    FontOkButtonListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Only the panel goes; the text stays in ImageLayout, so a save keeps it.
        editor.textLayout.setVisibility(View.GONE);
    }
}
