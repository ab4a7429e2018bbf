/*
 * Opens the gallery picker through the main activity when the bound view is clicked.
 */
package com.jalnevio.zombie.photo.editor;

import android.view.View;

class MainCreateClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainCreateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openGallery();
    }
}
