/*
 * Acts on tab bar taps for the FinalImage screen. A tap on a new tab records the position in
 * selectedTab and saves the tap coordinates in tabCoords. The screen's scale animation uses
 * tabCoords as its pivot. Tabs 0 and 1 switch to the main screen and the creations screen and
 * close this one. Tab 3 shares the saved image, tab 4 opens the developer's store page, and tab 2
 * only records the choice.
 */
package com.jalnevio.zombie.photo.editor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

class MenuSelectListener implements com.srx.widget.OnTabBarClickListener {
    final FinalImage image;

    MenuSelectListener(FinalImage image) {
        this.image = image;
    }

    /**
     * The one-argument form is empty; only the form that takes coordinates acts.
     */
    @Override
    public void onTabBarClick(int position) {

    }

    @Override
    public void onTabBarClick(int position, int[] coords) {
        // Choosing the current tab again does nothing. Every branch shifts the caller's coords
        // array in place and keeps it as tabCoords.
        if (image.lastTab != position) {
            if (position == 0) {
                // Moves y up by frameCount. For example, a tap at y 400 with frameCount 40 stores
                // 360.
                coords[1] -= image.frameCount;
                image.tabCoords = coords;
                image.selectedTab = position;
                Intent intent = new Intent(image, MainActivity.class);
                image.startActivity(intent);
                // Finishing here keeps only the new screen, so Back does not return to this one.
                image.finish();
            } else if (position == 1) {
                coords[1] -= image.frameCount;
                image.tabCoords = coords;
                image.selectedTab = position;
                Intent intent = new Intent(image, MyCreation.class);
                image.startActivity(intent);
                image.finish();
            } else if (position == 2) {
                coords[1] -= image.frameCount;
                image.tabCoords = coords;
                image.selectedTab = position;
            } else if (position == 3) {
                coords[1] -= image.frameCount;
                image.tabCoords = coords;
                image.selectedTab = position;
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpeg");
                // Shares the saved scaled bitmap as a JPEG through a chooser, or says it couldn't be saved.
                Uri stream = image.saveBitmapToUri(image.getApplicationContext(), PhotoEditor.scaledBitmap);
                if (stream == null) {
                    Toast.makeText(image, "Could not save the image", Toast.LENGTH_SHORT).show();
                } else {
                    share.putExtra(Intent.EXTRA_STREAM, stream);
                    image.startActivity(Intent.createChooser(share, "Share image using"));
                }
            } else if (position == 4) {
                coords[1] -= image.frameCount;
                image.tabCoords = coords;
                image.selectedTab = position;
                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=example-developer");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    image.startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    // No browser: the store app's own form of the same page.
                    image.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://dev?id=example-developer")));
                }
            }
            // Recorded for every position, including ones no branch handles, so a repeat tap on
            // that position is then ignored.
            image.lastTab = position;
        }
    }

    /**
     * The remaining interface callbacks are left empty.
     */
    @Override
    public void b(int position) {

    }

    @Override
    public void c(int position) {

    }
}
