/*
 * Applies the tapped typeface to the picture's text and keeps it in editor.currentFont. The
 * position indexes the same fontTypefaces array that FontStyleAdapter draws.
 */
package com.jalnevio.zombie.photo.editor;

import android.view.View;
import android.widget.AdapterView;

class FontStyleItemClickListener implements AdapterView.OnItemClickListener {
    final PhotoEditor editor;

    FontStyleItemClickListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        editor.currentFont = editor.fontTypefaces[position];
        editor.textView.setTypeface(editor.currentFont);
    }
}
