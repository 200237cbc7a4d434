/*
 * Static pass-throughs: setFormattedText forwards its arguments unchanged to TextViews, and
 * dimenPx converts with TypedValue.
 */
package com.outlined;

import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.TextView;

import com.textutil.TextViews;

public final class OutlinedHelpers {
    private OutlinedHelpers() {
    }

    public static void setFormattedText(Object[] args, int count, String format, TextView view) {
        TextViews.setFormattedText(args, count, format, view);
    }

    /** dp to px with the display's density (label names the resources in the caller). */
    public static float dimenPx(Resources resources, String label, int dp, Resources display) {
        // Only display's metrics are read; resources and label play no part. Example: 16 dp at
        // density 2.0 gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, display.getDisplayMetrics());
    }
}
