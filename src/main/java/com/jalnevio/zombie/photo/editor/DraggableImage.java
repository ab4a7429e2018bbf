/*
 * Shows one sticker bitmap at its own pixel size. place() copies an ImageTransform onto the view,
 * and contains() tests whether a point hits the view once its scale and rotation are applied.
 */
package com.jalnevio.zombie.photo.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * One sticker on the picture. Its place is its x, y (the unscaled top left corner), scale and
 * rotation, both about its centre.
 */
class DraggableImage extends ImageView {

    DraggableImage(Context context, Bitmap sticker) {
        super(context);
        setImageBitmap(sticker);
        // The layout size stays at the bitmap's own size, and contains() treats it as the
        // sticker's unscaled size.
        setLayoutParams(new FrameLayout.LayoutParams(sticker.getWidth(), sticker.getHeight()));
    }

    // The transform's rotation is in radians; the View's is in degrees.
    void place(ImageTransform transform) {
        setX(transform.getLeft());
        setY(transform.getTop());
        setScaleX(transform.getScaleX());
        setScaleY(transform.getScaleY());
        setRotation((float) Math.toDegrees(transform.getRotation()));
    }

    // Whether the point (in the parent's coordinates) falls on the scaled, rotated sticker.
    boolean contains(float x, float y) {
        float halfW = getLayoutParams().width / 2f;
        float halfH = getLayoutParams().height / 2f;
        // dx and dy are measured from the sticker's centre, which is also the pivot for scaling
        // and rotation.
        float dx = x - getX() - halfW;
        float dy = y - getY() - halfH;
        // Turning the offset back by the view's rotation and dividing it by the scale gives the
        // point on the upright, unscaled sticker. A 100x50 sticker at scale 2 therefore accepts
        // points up to 100 across from its centre.
        double a = Math.toRadians(-getRotation());
        double localX = (dx * Math.cos(a) - dy * Math.sin(a)) / getScaleX();
        double localY = (dx * Math.sin(a) + dy * Math.cos(a)) / getScaleY();
        return Math.abs(localX) <= halfW && Math.abs(localY) <= halfH;
    }
}
