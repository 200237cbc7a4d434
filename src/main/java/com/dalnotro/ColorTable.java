/*
 * A fixed array of seven platform colour constants, read by position; an index outside 0 to 6
 * throws ArrayIndexOutOfBoundsException.
 */
package com.dalnotro;

import android.graphics.Color;

/**
 * The seven caption foreground colours of CEA-608 mid-row and preamble codes, indexed by the
 * style number that CueBuilder reads (0 white … 6 magenta).
 */
public final class ColorTable {
    public static final int[] COLORS = {
            Color.WHITE, Color.GREEN, Color.BLUE, Color.CYAN, Color.RED, Color.YELLOW, Color.MAGENTA
    };

    private ColorTable() {
    }
}
