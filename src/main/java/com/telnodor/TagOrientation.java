package com.telnodor;

/**
 * Four sides; TagItemConfig defaults to LEFT.
 */
public enum TagOrientation {
        LEFT,
        TOP,
        RIGHT,
        BOTTOM
    }
