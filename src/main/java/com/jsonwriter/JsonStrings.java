/*
 * Writes a Java string to an Okio sink as a quoted JSON literal, copying runs of characters that
 * need no escape in one call and writing a replacement only where one is needed.
 */
package com.jsonwriter;

import com.talvavia.JsonEscapes;

import java.io.IOException;

import okio.BufferedSink;

/**
 * Writes strings as quoted JSON string literals.
 */
public final class JsonStrings {
    private JsonStrings() {
    }

    /**
     * Writes value between double quotes, escaping what JSON requires, and U+2028 and U+2029 so
     * the output is also valid JavaScript.
     */
    public static void writeQuoted(BufferedSink sink, String value) throws IOException {
        sink.writeByte('"');
        // last marks the start of the run not yet written; each escape first flushes value[last,
        // i), then moves last past the escaped character.
        int last = 0;
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            String replacement;
            if (c < 128) {
                // The table is indexed by the character code and holds the replacement text, or
                // null when the character is written as is.
                replacement = JsonEscapes.escapes[c];
                if (replacement == null) {
                    continue;
                }
            } else if (c == '\u2028') {
                replacement = "\\u2028";
            } else if (c == '\u2029') {
                replacement = "\\u2029";
            } else {
                // Runs are cut only at escaped characters, never inside a surrogate pair, so
                // writeUtf8 always receives both halves of a pair together.
                continue;
            }
            if (last < i) {
                sink.writeUtf8(value, last, i);
            }
            sink.writeUtf8(replacement);
            last = i + 1;
        }
        if (last < length) {
            sink.writeUtf8(value, last, length);
        }
        sink.writeByte('"');
    }
}
