package com.a.a.a.a.a.a;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * Holds one entry's name and one length per value, sized by a_3.j.
 */
final class f {
	boolean d;
	d e;
	long f;
	final a a_3;
	final String b;
	final long[] c;

	f(a paramDiskCache, String paramString) {
		a_3 = paramDiskCache;
		b = paramString;
		c = new long[a_3.j];
	}

	static void access$400(f entry, String[] paramArrayOfString) throws IOException {
		entry.a(paramArrayOfString);
	}

	// Reads the lengths listed in a journal line; the count must match the cache's value count
	private void a(String[] paramArrayOfString) throws IOException {
		if (paramArrayOfString.length != a_3.j)
			throw b(paramArrayOfString);

		try {
			int i = 0;
			while (true) {
				if (i >= paramArrayOfString.length)
					return;
				// Parsing stops at the first bad number, and slots filled before it keep their new
				// values when the IOException is thrown.
				this.c[i] = Long.parseLong(paramArrayOfString[i]);
				++i;
			}
		} catch (NumberFormatException localNumberFormatException) {
			throw b(paramArrayOfString);
		}
	}

	/**
	 * Always throws, so the throw at each call site is never reached.
	 */
	private IOException b(String[] paramArrayOfString) throws IOException {
		throw new IOException("unexpected journal line: " + Arrays.toString(paramArrayOfString));
	}

	public File a(int paramInt) {
		// The file name is the entry name followed by the index, so name "k" and index 0 give
		// "k0". b(int) gives "k0.tmp" in the same folder.
		return new File(a_3.c, b + paramInt);
	}

	public String a() {
		StringBuilder localStringBuilder = new StringBuilder();
		long[] arrayOfLong = c;
		int i = arrayOfLong.length;
		for (int j = 0; j < i; ++j)
			localStringBuilder.append(' ').append(arrayOfLong[j]);
		return localStringBuilder.toString();
	}

	public File b(int paramInt) {
		return new File(a_3.c, b + paramInt + ".tmp");
	}
}
