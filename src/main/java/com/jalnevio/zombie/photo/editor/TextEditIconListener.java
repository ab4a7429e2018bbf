/*
 * Only passes the editor to its parent, so clicks behave exactly as in TextEditClickListener.
 */
package com.jalnevio.zombie.photo.editor;

/**
 * Set on the same view as TextEditClickListener, which it replaces there; it does the same.
 */
class TextEditIconListener extends TextEditClickListener {

    TextEditIconListener(PhotoEditor editor) {
        super(editor);
    }
}
