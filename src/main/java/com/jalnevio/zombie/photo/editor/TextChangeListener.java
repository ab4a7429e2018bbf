/*
 * Copies the edit box's text onto the picture's text view on every change, including the clear
 * done by CloseButtonListener. The callbacks before and after the change do nothing.
 */
package com.jalnevio.zombie.photo.editor;

import android.text.Editable;
import android.text.TextWatcher;

class TextChangeListener implements TextWatcher {
    final PhotoEditor editor;

    TextChangeListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text on the picture follows whatever edittextmain holds.
        editor.textView.setText(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
