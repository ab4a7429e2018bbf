package com.jalnevio.zombie.photo.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;

class EditorDoubleTapListener implements GestureDetector.OnDoubleTapListener {
    final TouchController editor;

    EditorDoubleTapListener(TouchController controller) {
        editor = controller;
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        // The result is cast to DraggableImage below. Any other non-null object throws
        // ClassCastException; null passes through.
        editor.selectedObject = editor.callback.resolve(editor.currentPoint);
        DraggableImage gridImage = (DraggableImage) editor.selectedObject;
        editor.doubleTapped = true;
        PhotoEditor.sessionManager.selectedImage = gridImage;
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        // A single tap only acts on an object that an earlier resolve chose.
        if (editor.selectedObject != null) {
            editor.callback.select((DraggableImage) editor.selectedObject, editor.currentPoint, true);
        }
        return true;
    }
}
