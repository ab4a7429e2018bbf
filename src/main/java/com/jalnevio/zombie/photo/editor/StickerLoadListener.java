/*
 * Runs once the stickers are decoded. It fills the gallery and only then attaches the touch
 * controller, so PhotoEditor.frameLayout and PhotoEditor.sessionManager must already be set when
 * onLoaded is called.
 */
package com.jalnevio.zombie.photo.editor;

import android.graphics.Bitmap;
import android.widget.Gallery;

import java.util.List;

class StickerLoadListener {
    final PhotoEditor editor;

    StickerLoadListener(PhotoEditor photoEditor) {
        editor = photoEditor;
    }

    // Fills the sticker gallery and lets the stickers on the picture be touched.
    void onLoaded(List<Bitmap> stickers) {
        PhotoEditor.stickerGallery = (Gallery) editor.findViewById(R.id.sticker_gallery);
        PhotoEditor.stickerGallery.setAdapter(new StickerAdapter(editor, stickers));
        PhotoEditor.stickerGallery.setOnItemClickListener(new StickerItemClickListener(editor, stickers));
        PhotoEditor.frameLayout.setOnTouchListener(new TouchController(editor, PhotoEditor.sessionManager));
    }
}
