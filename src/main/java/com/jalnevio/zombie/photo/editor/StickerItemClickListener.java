/*
 * Adds a new DraggableImage for the tapped sticker to PhotoEditor.frameLayout, where
 * SessionManager finds it for later touches.
 */
package com.jalnevio.zombie.photo.editor;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import java.util.List;

class StickerItemClickListener implements AdapterView.OnItemClickListener {
    final PhotoEditor editor;
    private final List<Bitmap> stickers;

    StickerItemClickListener(PhotoEditor photoEditor, List<Bitmap> stickerList) {
        editor = photoEditor;
        stickers = stickerList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped sticker lands in the middle of the picture, unscaled and upright.
        Bitmap sticker = stickers.get(position);
        FrameLayout frame = PhotoEditor.frameLayout;
        DraggableImage image = new DraggableImage(editor, sticker);
        // x and y centre the sticker in the frame: an 800x600 frame and a 200x100 sticker give x
        // 300, y 250.
        frame.addView(image);
        image.setX((frame.getWidth() - sticker.getWidth()) / 2f);
        image.setY((frame.getHeight() - sticker.getHeight()) / 2f);
    }
}
