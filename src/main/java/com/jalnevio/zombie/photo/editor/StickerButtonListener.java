/*
 * Opens or closes the sticker panel from the toolbar. Because the text panel also closes, the two
 * panels are not both shown after this tap.
 */
package com.jalnevio.zombie.photo.editor;

import android.view.View;

class StickerButtonListener implements View.OnClickListener {
    final PhotoEditor editor;

    StickerButtonListener(PhotoEditor photoEditor) {
        editor = photoEditor;
    }

    @Override
    public void onClick(View view) {
        // Toggles the sticker panel; the text panel always closes.
        editor.stickerLayout.setVisibility(
                editor.stickerLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        editor.textLayout.setVisibility(View.GONE);
    }
}
