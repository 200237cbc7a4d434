/*
 * Turns a list of strings into okio Options whose entries are the JSON-escaped bytes of each
 * string followed by its closing quote, so a reader can pick which string comes next. ofRaw leaves
 * the escaping to JsonStrings.writeQuoted, while ofEscaped does it inline from the
 * JsonEscapes.escapes table plus the two line-separator characters. Both reuse one Buffer,
 * draining it after each value, and keep a copy of the input beside the Options.
 */
package com.talvavia;

import okio.Buffer;
import okio.ByteString;
import okio.Options;
import com.jsonwriter.JsonStrings;

import java.io.IOException;

public final class EscapedStringArray {

    /**
     * Options index i corresponds to values[i], in input order.
     */
    public final Options delegate;
    public final String[] values;

    public EscapedStringArray(String[] values, Options delegate) {
        this.values = values;
        this.delegate = delegate;
    }

    public static EscapedStringArray ofRaw(String... values) {
        try {
            final ByteString[] delegateValues = new ByteString[values.length];
            final Buffer writeBuffer = new Buffer();
            for (int i = 0; i < values.length; i++) {
                JsonStrings.writeQuoted(writeBuffer, values[i]);
                // Drop the leading quote.
                writeBuffer.readByte();
                // Reading the whole size empties the buffer, so the next value starts from
                // nothing; the kept bytes end with the closing quote, so a match must run to the
                // end of the string.
                delegateValues[i] = writeBuffer.readByteString(writeBuffer.size());
            }
            // The clone keeps later edits to the caller's array out of values.
            return new EscapedStringArray(values.clone(), Options.of(delegateValues));
        } catch (IOException e) {
            // Writes to an in-memory Buffer are not expected to fail, so an IOException here is
            // treated as impossible.
            throw new AssertionError(e);
        }
    }

    public static EscapedStringArray ofEscaped(String... values) {
        try {
            final ByteString[] delegateValues = new ByteString[values.length];
            final Buffer writeBuffer = new Buffer();
            for (int i = 0; i < values.length; i++) {
                {
                    String string = values[i];

                    String[] REPLACEMENT_CHARS = JsonEscapes.escapes;

                    // Write the first quote.
                    writeBuffer.writeByte('\"');

                    // Emit substrings and replacements.
                    int last = 0;
                    int length = string.length();
                    for (int j = 0; j < length; j++) {
                        char c = string.charAt(j);
                        String replacement;
                        // Characters below 128 are replaced only when the table has an entry; a
                        // null entry means the character is copied as is.
                        if (c < 128) {
                            replacement = REPLACEMENT_CHARS[c];
                            if (replacement == null) {
                                continue;
                            }
                        } else if (c == '\u2028') {
                            replacement = "\\u2028";
                        } else if (c == '\u2029') {
                            replacement = "\\u2029";
                        } else {
                            continue;
                        }
                        // Flushes the run of plain characters before j in one write; for a, b,
                        // U+2028, c with no table entries for a, b or c, this writes ab, then the
                        // six-character escape for U+2028, leaving last at 3.
                        if (last < j) {
                            writeBuffer.writeUtf8(string, last, j);
                        }
                        writeBuffer.writeUtf8(replacement);
                        last = j + 1;
                    }
                    // Writes the tail after the last replacement; with no replacements it writes
                    // the whole string.
                    if (last < length) writeBuffer.writeUtf8(string, last, length);

                    // Write the last quote.
                    writeBuffer.writeByte('\"');
                }
                // Drop the leading quote.
                writeBuffer.readByte();
                delegateValues[i] = writeBuffer.readByteString(writeBuffer.size());
            }
            return new EscapedStringArray(values.clone(), Options.of(delegateValues));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

}
