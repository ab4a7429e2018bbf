/*
 * Gives Entry the folder its value files live in and the count that sizes each entry's lengths
 * array.
 */
package com.a.a.a.a.a.a;

import java.io.File;

// The disk cache: its folder and its number of values per entry.
final class DiskLruCache {
	final File directory;
	final int valueCount;

	DiskLruCache(File directory, int valueCount) {
		this.directory = directory;
		this.valueCount = valueCount;
	}
}
