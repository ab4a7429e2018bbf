/*
 * Keeps one package-wide static Uri that code here can set and read.
 */
package com.jalnevio.zombie.photo.editor;

import android.net.Uri;

/**
 * Where the camera writes its picture when external storage isn't mounted.
 */
class UriHolder {
	static Uri uri;
}
