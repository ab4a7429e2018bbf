package com.jalnevio.zombie.photo.editor;

/**
 * Implemented by clients of ColorPickerDialog to receive the confirmed color.
 */
public interface ColorChangeListener {
    // Notify client that color has been changed
    // by user by pressing the "OK" button of the dialog
    void onColorChanged(int color);
}
