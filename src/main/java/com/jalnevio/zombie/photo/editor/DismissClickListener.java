/*
 * Closes the dialog and does nothing else; this listener never uses the stored TouchController.
 */
package com.jalnevio.zombie.photo.editor;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final TouchController controller;

    DismissClickListener(TouchController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
