/*
 * Fills a 128-entry escape table once, in the static initializer; characters from 128 upward fall
 * outside it.
 */
package com.talvavia;

/**
 * How each ASCII character is written inside a JSON string: null where it is written as is,
 * otherwise its escape (control characters as \\u00XX, quote and backslash with a backslash).
 */
public final class JsonEscapes {
    public static final String[] escapes = new String[128];

    static {
        for (int i = 0; i <= 0x1f; i++) {
            escapes[i] = String.format("\\u%04x", i);
        }
        escapes['"'] = "\\\"";
        escapes['\\'] = "\\\\";
        // These run after the loop, so tab, backspace, newline, carriage return and form feed swap
        // their six-character hex form for the two-character one.
        escapes['\t'] = "\\t";
        escapes['\b'] = "\\b";
        escapes['\n'] = "\\n";
        escapes['\r'] = "\\r";
        escapes['\f'] = "\\f";
    }

    private JsonEscapes() {
    }
}
