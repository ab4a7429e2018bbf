package com.jalnevio.zombie.photo.editor;

import android.view.View;

class TextEditIconListener implements View.OnClickListener {
    final PhotoEditor editor;

    TextEditIconListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Shows the text panel in place of the sticker panel.
        editor.textLayout.setVisibility(View.VISIBLE);
        editor.stickerLayout.setVisibility(View.GONE);
    }
}
