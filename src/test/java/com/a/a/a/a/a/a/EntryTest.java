package com.a.a.a.a.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;

import org.junit.Test;

public class EntryTest {
	private final File folder = new File("folder");
	private final f entry = new f(new a(folder, 2), "k");

	@Test
	public void readsLengthsAndNamesFiles() throws IOException {
		f.access$400(entry, new String[] { "1", "2" });
		assertEquals(" 1 2", entry.a());
		assertEquals(new File(folder, "k0"), entry.a(0));
		assertEquals(new File(folder, "k1.tmp"), entry.b(1));
	}

	@Test
	public void badLinesThrow() {
		for (String[] line : new String[][] { { "1" }, { "1", "x" } }) {
			try {
				f.access$400(entry, line);
				fail();
			} catch (IOException expected) {
			}
		}
	}
}
