/*
 * Handles the text panel's close button: it hides the panel and clears the typed text, which also
 * blanks the text on the picture.
 */
package com.jalnevio.zombie.photo.editor;

import android.view.View;

class CloseButtonListener implements View.OnClickListener {
    final PhotoEditor editor;

    CloseButtonListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.textLayout.setVisibility(View.GONE);
        // TextChangeListener passes the empty text on to the picture.
        editor.editText.setText("");
    }
}
