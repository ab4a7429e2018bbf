/*
 * Opens the activity's store dialog for the tapped gallery entry, passing the entry's title and
 * subtitle.
 */
package com.jalnevio.zombie.photo.editor;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;
    private final ArrayList items;

    GalleryItemClickListener(MainActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // position indexes the list captured at construction, so it must follow the adapter's
        // order, and each element must be a GalleryItem or the cast throws.
        activity.showPlayStoreDialog(((GalleryItem) items.get(position)).getTitle(), ((GalleryItem) items.get(position)).getSubtitle());
    }
}
