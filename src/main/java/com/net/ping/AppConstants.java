/*
 * Holds a zero default constant; loading the class also constructs a ConstantsCompanion.
 */
package com.net.ping;

public abstract class AppConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new ConstantsCompanion(null);
    }
}
