/*
 * Runs fetchServerData on a background thread, then passes activity.appInfos to showServerData on
 * the UI thread. Returning the list from doInBackground is what hands it across from one thread to
 * the other.
 */
package com.jalnevio.zombie.photo.editor;

import android.os.AsyncTask;

import java.util.ArrayList;

/**
 * Fetches the promo apps off the UI thread, then shows them in the home screen's grid.
 */
class ServerFetchTask extends AsyncTask<Void, Void, ArrayList<GalleryItem>> {
    final MainActivity activity;

    ServerFetchTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected ArrayList<GalleryItem> doInBackground(Void... params) {
        // fetchServerData fills activity.appInfos.
        activity.fetchServerData();
        // The field is read only after fetchServerData returns, so the list holds whatever that
        // call filled in.
        return activity.appInfos;
    }

    @Override
    protected void onPostExecute(ArrayList<GalleryItem> items) {
        activity.showServerData(items);
    }
}
