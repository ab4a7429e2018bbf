/*
 * Checks an Entry keyed "k" in a DiskLruCache built with 2. Its lengths read back space-led, and
 * its files are named from the key and index. A line with too few lengths or a non-number throws
 * IOException.
 */
package com.a.a.a.a.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;

import org.junit.Test;

public class EntryTest {
	private final File folder = new File("folder");
	private final Entry entry = new Entry(new DiskLruCache(folder, 2), "k");

	@Test
	public void readsLengthsAndNamesFiles() throws IOException {
		entry.setLengths(new String[] { "1", "2" });
		assertEquals(" 1 2", entry.getLengths());
		assertEquals(new File(folder, "k0"), entry.getCleanFile(0));
		assertEquals(new File(folder, "k1.tmp"), entry.getDirtyFile(1));
	}

	@Test
	public void badLinesThrow() {
		for (String[] line : new String[][] { { "1" }, { "1", "x" } }) {
			try {
				entry.setLengths(line);
				fail();
			} catch (IOException expected) {
			}
		}
	}
}
