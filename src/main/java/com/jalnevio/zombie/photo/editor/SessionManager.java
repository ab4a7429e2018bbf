/*
 * Answers TouchController's callbacks for the stickers in PhotoEditor.frameLayout. resolve
 * hit-tests the point on finger down and drag moves the picked sticker. scale records where the
 * sticker sits when a second finger lands, and handleTouch applies the transform computed from
 * that record. The static frameLayout is read on every call rather than held in a field.
 * saveSession writes the text settings and the sticker count to the "session" preferences.
 */
package com.jalnevio.zombie.photo.editor;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.FrameLayout;

/**
 * The editor's session: the stickers in PhotoEditor.frameLayout, which one is selected, and the
 * editing state saved when the screen leaves. Built before the editor's views exist.
 */
public class SessionManager implements TouchCallback {
    final PhotoEditor editor;
    DraggableImage selectedImage;

    SessionManager(PhotoEditor photoEditor) {
        editor = photoEditor;
    }

    // The topmost sticker under the point, or null.
    @Override
    public Object resolve(TouchPointData ptd) {
        FrameLayout frame = PhotoEditor.frameLayout;
        // Walking from the last child down checks the topmost sticker first, because later
        // children are drawn over earlier ones.
        for (int i = frame.getChildCount() - 1; i >= 0; i--) {
            DraggableImage image = (DraggableImage) frame.getChildAt(i);
            if (image.contains(ptd.getMidX(), ptd.getMidY())) {
                return image;
            }
        }
        return null;
    }

    @Override
    public void select(DraggableImage image, TouchPointData ptd, boolean resolveClip) {
        // bringToFront moves the sticker to the end of the child list, so it is drawn on top and
        // resolve finds it first next time.
        image.bringToFront();
        selectedImage = image;
    }

    // Puts the sticker's centre under the finger.
    @Override
    public void drag(Object hittedObject, TouchPointData ptd) {
        DraggableImage image = (DraggableImage) hittedObject;
        // The offset is half the unscaled size: a 100x60 sticker under a finger at (300, 200) gets
        // x 250, y 170.
        image.setX(ptd.getMidX() - image.getLayoutParams().width / 2f);
        image.setY(ptd.getMidY() - image.getLayoutParams().height / 2f);
    }

    // Reads the sticker's current place into the transform.
    @Override
    public void scale(Object hittedObject, ImageTransform transform) {
        DraggableImage image = (DraggableImage) hittedObject;
        // The view keeps its rotation in degrees; it is converted to radians here because place()
        // converts the transform's radians back to degrees.
        transform.setValues(image.getX(), image.getY(), true, image.getScaleX(), true,
                image.getScaleY(), 1, true, (float) Math.toRadians(image.getRotation()));
    }

    @Override
    public boolean handleTouch(Object object, ImageTransform transform, TouchPointData ptd) {
        ((DraggableImage) object).place(transform);
        return true;
    }

    void onImageConfirmed(DraggableImage image) {
        PhotoEditor.frameLayout.removeView(image);
    }

    void saveSession() {
        // apply() writes the values in the background. Only the number of stickers is stored, not
        // the stickers themselves or their positions.
        SharedPreferences.Editor prefs = editor.getSharedPreferences("session",
                Context.MODE_PRIVATE).edit();
        prefs.putString("text", editor.editText.getText().toString());
        prefs.putInt("fontSize", editor.fontSize);
        prefs.putInt("fontColor", editor.fontColor);
        prefs.putInt("stickerCount", PhotoEditor.frameLayout.getChildCount());
        prefs.apply();
    }
}
