/*
 * Static wrappers over String.replace, regionMatches and concatenation.
 */
package com.text;

/** Text replacements and prefix checks. */
public final class Strings {
    private Strings() {
    }

    public static String replace(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
