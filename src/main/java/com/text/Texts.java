/*
 * String joins by Java concatenation, so a null argument is written as "null".
 */
package com.text;

/** Joins strings in order. */
public final class Texts {
    private Texts() {
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
