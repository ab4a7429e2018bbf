/*
 * Takes the colour confirmed in the picker, keeps it in editor.fontColor for saveSession, and
 * applies it to the picture's text.
 */
package com.jalnevio.zombie.photo.editor;

class ColorPickListener implements ColorChangeListener {
    final PhotoEditor editor;

    ColorPickListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onColorChanged(int color) {
        editor.fontColor = color;
        editor.textView.setTextColor(color);
    }
}
