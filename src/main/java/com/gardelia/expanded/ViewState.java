/*
 * Mutable record of a view's edges, width and visibility, with value equality over all six fields.
 */
package com.gardelia.expanded;

import java.util.Arrays;

public final class ViewState {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int width;
    public boolean visible;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ViewState)) {
            return false;
        }
        ViewState otherState = (ViewState) o;
        return left == otherState.left
                && top == otherState.top
                && right == otherState.right
                && bottom == otherState.bottom
                && width == otherState.width
                && visible == otherState.visible;
    }

    @Override
    public int hashCode() {
        // Boxes the six fields into an array for Arrays.hashCode; since every field is public and
        // mutable, changing one after the object is used as a hash key changes its hash.
        return Arrays.hashCode(new Object[] {left, top, right, bottom, width, visible});
    }
}
