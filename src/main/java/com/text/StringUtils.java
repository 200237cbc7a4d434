/*
 * Java-callable wrappers over Kotlin's StringsKt text functions, plus two string joins; isEmpty
 * and isBlank accept null.
 */
package com.text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Null-safe text checks and small string helpers; null counts as empty.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        // Empty only by length: " " is not empty here, though isBlank is true for it.
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String trimEnd(String text, char c) {
        // Removes every trailing c, not just one: trimEnd("a//", '/') gives "a".
        return StringsKt.trimEnd(text, new char[]{c});
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        // Case-sensitive unless ignoreCase; the two-argument form and includes both come here.
        return StringsKt.contains(text, part, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence part) {
        return contains(text, part, false);
    }

    public static boolean includes(CharSequence text, CharSequence part, boolean ignoreCase) {
        return contains(text, part, ignoreCase);
    }

    /** The parts between the delimiters, empty parts kept. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        // limit 0 means no limit: "a,,b" split on "," gives ["a", "", "b"].
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String concat(Object a, Object b) {
        // String.valueOf turns a null a into "null", and concatenation does the same for b and c.
        return String.valueOf(a) + b;
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }
}
