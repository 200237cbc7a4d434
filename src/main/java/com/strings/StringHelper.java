/*
 * Cannot be instantiated; callers use the static helpers it inherits.
 */
package com.strings;

/** The string helpers of com.text.StringHelper under this package's name. */
public final class StringHelper extends com.text.StringHelper {
    private StringHelper() {
    }
}
