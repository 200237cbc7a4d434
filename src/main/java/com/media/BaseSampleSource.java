/*
 * Holds one mutable priority field and nothing else.
 */
package com.media;


/** A media sample source and its priority (lower first). */
public class BaseSampleSource {
    public int priority;
}
