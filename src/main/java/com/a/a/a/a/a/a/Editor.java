package com.a.a.a.a.a.a;

// An entry's editor, which Entry only holds.
final class Editor {
}
