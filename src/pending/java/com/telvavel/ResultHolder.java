/*
 * Holds one CachedValue in a volatile field, so a write is visible to readers on other threads.
 */
package com.telvavel;

public final class ResultHolder {
    public volatile CachedValue value;
}
