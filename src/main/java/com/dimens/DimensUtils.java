/*
 * Multiplies by the display density with no rounding: 10 dp at density 2.75 gives 27.5 px.
 */
package com.dimens;

import android.content.res.Resources;

public final class DimensUtils {
    private DimensUtils() {
    }

    /** value dp in pixels on this screen. */
    public static float dpToPx(Resources resources, float value) {
        return value * resources.getDisplayMetrics().density;
    }
}
