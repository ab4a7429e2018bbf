/*
 * Handles the confirm button of a dialog on the home screen by opening the store page for the
 * packageName this listener was built with. The shared openStorePage is also used by
 * RateUsClickListener.
 */
package com.jalnevio.zombie.photo.editor;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class PlayStoreConfirmListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    private final String packageName;

    PlayStoreConfirmListener(MainActivity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        openStorePage(activity, packageName);
    }

    /**
     * Opens the app's page in the Play Store app, or on the web when no app takes market links.
     */
    static void openStorePage(Activity activity, String packageName) {
        try {
            // The market link is tried first. startActivity throws ActivityNotFoundException when
            // no app handles that link, so a device without the store app falls through to the web
            // page.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
