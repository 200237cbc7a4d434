/*
 * Holds one static counter; the private constructor leaves only direct reads and writes of the
 * field.
 */
package com.debug;

/**
 * Failed first-page loads in a row across the list screens: a refresh that gets an answer sets it
 * back to 0, a refresh that throws adds one.
 */
public final class LoadStats {
    public static int failureCount;

    private LoadStats() {
    }
}
