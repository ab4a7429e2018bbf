/*
 * Shows the style gallery and hides the size gallery, the mirror of FontSizeButtonListener, so
 * switching leaves only one gallery showing.
 */
package com.jalnevio.zombie.photo.editor;

import android.view.View;

class FontStyleButtonListener implements View.OnClickListener {
    final PhotoEditor editor;

    FontStyleButtonListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.fontStyleGallery.setVisibility(View.VISIBLE);
        editor.fontSizeGallery.setVisibility(View.GONE);
    }
}
