/*
 * A static pass-through whose result is whatever Logger2.checkParsed returns for the value and its
 * expression text.
 */
package com.zenvinex;

import com.alvanex.Logger2;

/** The route value check of the pay screens: the parsed route, checked to be non-null. */
public final class NavChecks {
    private NavChecks() {
    }

    public static <T> T checkValue(T value, String expression) {
        return Logger2.checkParsed(value, expression);
    }
}
