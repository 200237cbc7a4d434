/*
 * Static helpers with no state: three logging entry points that all forward the label and value
 * unchanged to the same Logger2.log call, and two string builders using Java concatenation.
 */
package com.debug;

import com.alvanex.Logger2;

/** Debug log lines (a label then a value, through Logger2) and the string joins beside them. */
public final class DebugChecks {
    private DebugChecks() {
    }

    public static void log(Object label, Object value) {
        Logger2.log(label, value);
    }

    public static void logValue(Object label, Object value) {
        Logger2.log(label, value);
    }

    public static void logState(Object label, Object value) {
        Logger2.log(label, value);
    }

    /**
     * Joins in the given order; Java turns a null argument into the text null.
     */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** prefix, the value, then suffix. */
    public static String join(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
