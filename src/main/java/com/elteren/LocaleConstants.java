/*
 * Holds DEFAULT_INDEX, the value 0 that LocaleListCompat uses as its starting array index.
 */
package com.elteren;

import java.util.Locale;

public abstract class LocaleConstants {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        // The static block builds two Locale objects and keeps neither of them.
        new Locale("en", "XA");
        new Locale("ar", "XB");
    }
}
