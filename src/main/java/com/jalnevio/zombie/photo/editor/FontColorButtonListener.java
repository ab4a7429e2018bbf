/*
 * Routes the text panel's colour button to the editor's showColorPicker and keeps no state of its
 * own.
 */
package com.jalnevio.zombie.photo.editor;

import android.view.View;

class FontColorButtonListener implements View.OnClickListener {
    final PhotoEditor editor;

    FontColorButtonListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.showColorPicker();
    }
}
