/*
 * Applies the tapped size to the picture's text and keeps it in editor.fontSize, which saveSession
 * stores. The position must be a valid index into fontSizes.
 */
package com.jalnevio.zombie.photo.editor;

import android.view.View;
import android.widget.AdapterView;

class FontSizeItemClickListener implements AdapterView.OnItemClickListener {
    final PhotoEditor editor;

    FontSizeItemClickListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // setTextSize(float) takes sp.
        editor.fontSize = editor.fontSizes[position];
        editor.textView.setTextSize(editor.fontSize);
    }
}
