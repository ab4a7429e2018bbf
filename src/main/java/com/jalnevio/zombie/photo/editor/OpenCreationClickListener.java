/*
 * Starts the MyCreation screen when the view is clicked, without finishing the main activity.
 */
package com.jalnevio.zombie.photo.editor;

import android.content.Intent;
import android.view.View;

class OpenCreationClickListener implements View.OnClickListener {
    final MainActivity activity;

    OpenCreationClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent itemIntent = new Intent(activity.getApplicationContext(), MyCreation.class);
        activity.startActivity(itemIntent);
    }
}
