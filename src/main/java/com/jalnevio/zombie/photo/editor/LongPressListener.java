/*
 * Turns a long press into a removal question for the sticker that TouchController picked on finger
 * down. OK goes to ConfirmClickListener and Cancel to DismissClickListener, and both are given the
 * controller so they reach that same sticker.
 */
package com.jalnevio.zombie.photo.editor;

import android.app.AlertDialog;
import android.view.GestureDetector;
import android.view.MotionEvent;

class LongPressListener extends GestureDetector.SimpleOnGestureListener {
    final TouchController controller;

    LongPressListener(TouchController controller) {
        this.controller = controller;
    }

    // A long press on a sticker asks whether to remove it.
    @Override
    public void onLongPress(MotionEvent motionEvent) {
        // A long press on an empty part of the picture leaves selectedObject null, so no dialog
        // appears.
        if (controller.selectedObject != null) {
            new AlertDialog.Builder(controller.context)
                    .setMessage("Remove this sticker?")
                    .setPositiveButton("OK", new ConfirmClickListener(controller))
                    .setNegativeButton("Cancel", new DismissClickListener(controller))
                    .show();
        }
    }
}
