package com.a.a.a.a.a.a;

import java.io.File;

// The disk cache: its folder c and its number of values per entry j.
final class a {
	final File c;
	final int j;

	a(File c, int j) {
		this.c = c;
		this.j = j;
	}
}
