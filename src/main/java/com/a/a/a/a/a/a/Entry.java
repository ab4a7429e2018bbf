/*
 * Keeps one cache entry's length for each value and names the files for those values. setLengths
 * parses a journal line's numbers into lengths, and getLengths writes them back out as text.
 * getCleanFile and getDirtyFile build the finished file and the temporary file for value i inside
 * the cache folder. The array's size is fixed at construction from cache.valueCount, so setLengths
 * rejects any line that gives a different count.
 */
package com.a.a.a.a.a.a;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * Holds one entry's name and one length per value, sized by cache.valueCount.
 */
final class Entry {
	boolean readable;
	Editor currentEditor;
	long sequenceNumber;
	final DiskLruCache cache;
	final String key;
	final long[] lengths;

	Entry(DiskLruCache cache, String key) {
		this.cache = cache;
		this.key = key;
		// One slot per value; every slot is zero until setLengths fills it.
		lengths = new long[cache.valueCount];
	}

	// Reads the lengths listed in a journal line; the count must match the cache's value count
	void setLengths(String[] strings) throws IOException {
		// A count mismatch is rejected before any slot is written, so lengths keep their old
		// values.
		if (strings.length != cache.valueCount)
			throw invalidLengths(strings);

		try {
			int i = 0;
			while (true) {
				if (i >= strings.length)
					return;
				// Parsing stops at the first bad number, and slots filled before it keep their new
				// values when the IOException is thrown.
				this.lengths[i] = Long.parseLong(strings[i]);
				++i;
			}
		} catch (NumberFormatException e) {
			// A token that is not a whole number, such as "12a", lands here, and the error reports
			// the whole line.
			throw invalidLengths(strings);
		}
	}

	/**
	 * Always throws, so the throw at each call site is never reached.
	 */
	private IOException invalidLengths(String[] strings) throws IOException {
		throw new IOException("unexpected journal line: " + Arrays.toString(strings));
	}

	public File getCleanFile(int i) {
		// The file name is the entry name followed by the index, so name "k" and index 0 give
		// "k0". getDirtyFile(int) gives "k0.tmp" in the same folder.
		return new File(cache.directory, key + i);
	}

	public String getLengths() {
		StringBuilder result = new StringBuilder();
		// Each length is preceded by a space, so lengths {3, 10} give " 3 10", including the
		// leading space.
		for (long size : lengths)
			result.append(' ').append(size);
		return result.toString();
	}

	public File getDirtyFile(int i) {
		return new File(cache.directory, key + i + ".tmp");
	}
}
