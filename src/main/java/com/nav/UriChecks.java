/*
 * Forwards to Logger2.checkParsed with the same value and expression, and returns its result
 * unchanged.
 */
package com.nav;

import com.alvanex.Logger2;

/** The route value check of the log and security screens: the parsed route, checked to be non-null. */
public final class UriChecks {
    private UriChecks() {
    }

    public static <T> T checkParsed(T value, String expression) {
        return Logger2.checkParsed(value, expression);
    }
}
