/*
 * Backs the sticker gallery with the list that StickerLoadListener passes in.
 * StickerItemClickListener gets the same list, so a cell's position picks the bitmap it shows.
 */
package com.jalnevio.zombie.photo.editor;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.util.List;

/**
 * The sticker gallery's cells, each showing one sticker.
 */
class StickerAdapter extends BaseAdapter {
    final PhotoEditor editor;
    private final List<Bitmap> stickers;

    StickerAdapter(PhotoEditor photoEditor, List<Bitmap> stickerList) {
        editor = photoEditor;
        stickers = stickerList;
    }

    public int getCount() {
        return stickers.size();
    }

    public Object getItem(int position) {
        return stickers.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell keeps its layout. A new cell is as tall as the gallery and, with
        // adjusted view bounds, only as wide as the bitmap's aspect ratio needs at that height.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(editor);
            imageView.setLayoutParams(new Gallery.LayoutParams(
                    Gallery.LayoutParams.WRAP_CONTENT, Gallery.LayoutParams.MATCH_PARENT));
            imageView.setAdjustViewBounds(true);
        }
        imageView.setImageBitmap(stickers.get(position));
        return imageView;
    }
}
