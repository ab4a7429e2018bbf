/*
 * Opens the camera through the main activity when the bound view is clicked.
 */
package com.jalnevio.zombie.photo.editor;

import android.view.View;

class MainSecondaryClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainSecondaryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openCamera();
    }
}
