/*
 * On confirm, this resolves the object under the controller's current touch point and keeps it as
 * the selected object. It passes that object to the session manager as the confirmed image and
 * then closes the dialog.
 */
package com.jalnevio.zombie.photo.editor;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final TouchController controller;

    ConfirmClickListener(TouchController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        controller.selectedObject = controller.callback.resolve(controller.currentPoint);
        PhotoEditor.sessionManager.onImageConfirmed((DraggableImage) controller.selectedObject);
        dialogInterface.dismiss();
    }
}
