/*
 * Handles the color picker dialog's buttons. OK reads the picker's color, stores it in the static
 * ColorPickerDialog.selectedColor, which every dialog shares, and reports it to the listener.
 * Cancel dismisses the dialog.
 */
package com.jalnevio.zombie.photo.editor;

import android.content.DialogInterface;

class ColorDialogClickListener implements DialogInterface.OnClickListener {
    final ColorPickerDialog dialog;

    ColorDialogClickListener(ColorPickerDialog d) {
        dialog = d;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other button value, such as a neutral button, falls through and does nothing.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                int color = this.dialog.colorPicker.getColor();
                ColorPickerDialog.selectedColor = color;
                this.dialog.listener.onColorChanged(color);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                dialog.dismiss();
                break;
        }
    }
}
