/*
 * A style index and underline flag that start at a text offset, which deletions may move back.
 */
package com.dalnotro;

public final class StyleRun {
    public final int style;
    public final boolean underline;
    public int offset;

    public StyleRun(int style, boolean underline, int offset) {
        this.style = style;
        this.underline = underline;
        this.offset = offset;
    }
}
