package com.jalnevio.zombie.photo.editor;

import android.app.AlertDialog;
import android.view.GestureDetector;
import android.view.MotionEvent;

class LongPressListener extends GestureDetector.SimpleOnGestureListener {
    final TouchController editor;

    LongPressListener(TouchController controller) {
        editor = controller;
    }

    // A long press on a sticker asks whether to remove it.
    @Override
    public void onLongPress(MotionEvent motionEvent) {
        if (editor.selectedObject != null) {
            new AlertDialog.Builder(editor.context)
                    .setMessage("Remove this sticker?")
                    .setPositiveButton("OK", new ConfirmClickListener(editor))
                    .setNegativeButton("Cancel", new DismissClickListener(editor))
                    .show();
        }
    }
}
