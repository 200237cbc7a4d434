/*
 * Immutable pair of int width and height, fixed at construction.
 */
package com.app.data;

public final class Dimension2 {
    public final int width;
    public final int height;

    public Dimension2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
