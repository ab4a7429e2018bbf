/*
 * Plain holder for a gallery entry's path, title, subtitle and label, plus two static lists that
 * every caller shares.
 */
package com.jalnevio.zombie.photo.editor;

import java.util.ArrayList;

public class GalleryItem {

    String path = "";
    String title = "";
    String subtitle = "";
    String label = "";

    /**
     * Raw list. setItems swaps in the given reference rather than copying it, so later changes to
     * the passed list show up here.
     */
    public static ArrayList items = new ArrayList();

    public static ArrayList selectedItems = new ArrayList();

    public static void setItems(ArrayList items) {
        GalleryItem.items = items;
    }

    public GalleryItem() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
