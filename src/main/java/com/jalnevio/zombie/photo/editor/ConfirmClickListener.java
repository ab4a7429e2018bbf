package com.jalnevio.zombie.photo.editor;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final TouchController editor;

    ConfirmClickListener(TouchController controller) {
        editor = controller;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Re-resolves at the current point, so the image under the touch when OK is pressed is
        // confirmed.
        editor.selectedObject = editor.callback.resolve(editor.currentPoint);
        PhotoEditor.sessionManager.onImageConfirmed((DraggableImage) editor.selectedObject);
        dialogInterface.dismiss();
    }
}
