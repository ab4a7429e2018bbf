/*
 * Decodes each file under assets/stickers on the calling thread, in the order the asset list
 * gives, then passes the list to its listener. setListener must have been called before load(),
 * because load() calls the listener at the end.
 */
package com.jalnevio.zombie.photo.editor;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads every picture in assets/stickers and hands them to the listener.
 */
class StickerLoader {
    final PhotoEditor editor;
    StickerLoadListener listener;

    StickerLoader(PhotoEditor photoEditor) {
        editor = photoEditor;
    }

    void setListener(StickerLoadListener stickerLoadListener) {
        listener = stickerLoadListener;
    }

    void load() {
        List<Bitmap> stickers = new ArrayList<Bitmap>();
        AssetManager assets = editor.getAssets();
        try {
            for (String name : assets.list("stickers")) {
                InputStream in = assets.open("stickers/" + name);
                stickers.add(BitmapFactory.decodeStream(in));
                in.close();
            }
        } catch (IOException e) {
            // An IOException ends the loop, and the listener still receives the stickers decoded
            // before it.
            e.printStackTrace();
        }
        listener.onLoaded(stickers);
    }
}
