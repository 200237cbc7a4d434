/*
 * Builds a string by drawing each character uniformly from 62 letters and digits with the given
 * Kotlin Random.
 */
package com.random;

import kotlin.random.Random;

/** Random texts of letters and digits. */
public final class RandomStrings {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private RandomStrings() {
    }

    public static String nextString(Random random, int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // nextInt(62) gives 0 to 61, one index per character. A length of 0 gives an empty
            // string, and a negative length throws from the StringBuilder constructor.
            builder.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return builder.toString();
    }
}
