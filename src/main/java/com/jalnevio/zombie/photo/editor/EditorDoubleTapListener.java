/*
 * Turns double taps and confirmed single taps into editor selection, using the controller's last
 * touch point. A double tap resolves the object at that point, sets doubleTapped and publishes the
 * object as the session's selected image. A later single tap selects the stored object again.
 */
package com.jalnevio.zombie.photo.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;

class EditorDoubleTapListener implements GestureDetector.OnDoubleTapListener {
    final TouchController controller;

    EditorDoubleTapListener(TouchController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        controller.selectedObject = controller.callback.resolve(controller.currentPoint);
        DraggableImage image = (DraggableImage) controller.selectedObject;
        controller.doubleTapped = true;
        PhotoEditor.sessionManager.selectedImage = image;
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        if (controller.selectedObject != null) {
            controller.callback.select((DraggableImage) controller.selectedObject, controller.currentPoint, true);
        }
        // Returns true even when nothing is selected, so the tap always counts as handled.
        return true;
    }
}
