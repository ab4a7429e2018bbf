/*
 * Routes a tap on the Done button to the editor's saveAndOpenFinalImage and does nothing else.
 */
package com.jalnevio.zombie.photo.editor;

import android.view.View;

class DoneButtonListener implements View.OnClickListener {
    final PhotoEditor editor;

    DoneButtonListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.saveAndOpenFinalImage();
    }
}
