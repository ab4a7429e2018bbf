/*
 * Builds the colour dialog with the wheel set to initialColor as its view. Both buttons share a
 * single ColorDialogClickListener, which is given this dialog and so can reach the wheel and the
 * listener held in its fields.
 */
package com.jalnevio.zombie.photo.editor;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A ColorWheelView with OK and Cancel. OK hands the wheel's colour to the listener (see
 * ColorDialogClickListener).
 */
class ColorPickerDialog extends AlertDialog {
	/** The colour last confirmed with OK, in any dialog. */
	static int selectedColor;
	ColorWheelView colorPicker;
	ColorChangeListener listener;

	ColorPickerDialog(Context context, int initialColor, ColorChangeListener listener) {
		super(context);
		this.listener = listener;
		colorPicker = new ColorWheelView(context);
		colorPicker.setColor(initialColor);
		setView(colorPicker);
		ColorDialogClickListener click = new ColorDialogClickListener(this);
		setButton(BUTTON_POSITIVE, "OK", click);
		setButton(BUTTON_NEGATIVE, "Cancel", click);
	}
}
