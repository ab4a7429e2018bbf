/*
 * Closes the dialog and does nothing else; this listener never uses the stored MainActivity.
 */
package com.jalnevio.zombie.photo.editor;

import android.content.DialogInterface;

class MainDismissClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    MainDismissClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
