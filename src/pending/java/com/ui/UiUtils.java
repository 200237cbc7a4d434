package com.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import com.c.data.TipAction;
import com.tips.TipActionHandler;

public final class UiUtils {
    private UiUtils() {
    }

    /** dp to px with these resources' density. */
    public static float dpToPx(Resources resources, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    /** A server tip (toast, alert or confirm) shown over the screen. */
    public static void handleTipAction(Context context, TipAction action) {
        TipActionHandler.handle(context, action);
    }
}
