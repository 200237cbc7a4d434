/*
 * Keeps one timeout value, 10,000 ms, behind defaultMillis.
 */
package com.timeouts;

/** The timeout of each phase (connect, read, write) of the line-check clients. */
public final class Timeouts {
    private static final long DEFAULT_MILLIS = 10_000L;

    private Timeouts() {
    }

    public static long defaultMillis() {
        return DEFAULT_MILLIS;
    }
}
