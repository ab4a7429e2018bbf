package com.jalnevio.zombie.photo.editor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

class MenuSelectListener implements com.srx.widget.OnTabBarClickListener {
    final FinalImage image;

    MenuSelectListener(FinalImage image) {
        this.image = image;
    }

    @Override
    public void a(int position) {

    }

    @Override
    public void a(int position, int[] coords) {
        // Choosing the current tab again does nothing. Every branch shifts the caller's coords
        // array in place and keeps it as tabIds.
        if (image.lastTab != position) {
            if (position == 0) {
                coords[1] -= image.frameCount;
                image.tabIds = coords;
                image.selectedTab = position;
                // Tabs 0 and 1 finish this screen after launching the next one.
                Intent intent = new Intent(image, MainActivity.class);
                image.startActivity(intent);
                image.finish();
            } else if (position == 1) {
                coords[1] -= image.frameCount;
                image.tabIds = coords;
                image.selectedTab = position;
                Intent intent = new Intent(image, MyCreation.class);
                image.startActivity(intent);
                image.finish();
            } else if (position == 2) {
                // Tab 2 only records the selection.
                coords[1] -= image.frameCount;
                image.tabIds = coords;
                image.selectedTab = position;
            } else if (position == 3) {
                coords[1] -= image.frameCount;
                image.tabIds = coords;
                image.selectedTab = position;
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpeg");
                // Shares the saved scaled bitmap as a JPEG through a chooser.
                share.putExtra(Intent.EXTRA_STREAM, image.saveBitmapToUri(image.getApplicationContext(), PhotoEditor.scaledBitmap));
                image.startActivity(Intent.createChooser(share, "Share image using"));
            } else if (position == 4) {
                coords[1] -= image.frameCount;
                image.tabIds = coords;
                image.selectedTab = position;
                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=example-developer");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    image.startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    // This launches the same URI again, so a second ActivityNotFoundException
                    // propagates.
                    image.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=example-developer")));
                }
            }
            // Recorded for any position, including ones outside 0–4.
            image.lastTab = position;
        }
    }

    @Override
    public void b(int position) {

    }

    @Override
    public void c(int position) {

    }
}
