/*
 * Immutable holder of one colour int, fixed at construction.
 */
package com.style;

/**
 * How a LinkSpan of the default kind draws: color is the link colour, or -1 to keep the text's own.
 */
public final class LinkStyle {
    public final int color;

    public LinkStyle(int color) {
        this.color = color;
    }
}
