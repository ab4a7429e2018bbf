/*
 * Shows the size gallery and hides the style gallery, so that switching between the two leaves
 * only one of them in the text panel.
 */
package com.jalnevio.zombie.photo.editor;

import android.view.View;

class FontSizeButtonListener implements View.OnClickListener {
    final PhotoEditor editor;

    FontSizeButtonListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.fontSizeGallery.setVisibility(View.VISIBLE);
        editor.fontStyleGallery.setVisibility(View.GONE);
    }
}
