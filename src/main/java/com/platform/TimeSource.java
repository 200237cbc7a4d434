package com.platform;

/**
 * Supplies the current time.
 */
public interface TimeSource {
    /**
     * Returns the current time in milliseconds.
     */
    long now();
}
