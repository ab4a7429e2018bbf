package com.a.a.a.a.a.a;

// An entry's editor, which f only holds.
final class d {
}
