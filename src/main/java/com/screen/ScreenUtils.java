/*
 * Static-only helper that reads the context's resource DisplayMetrics on each call, so the values
 * follow the current orientation; getScreenWidth keeps x of the full Point.
 */
package com.screen;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/** The screen's size in pixels. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static int getScreenWidth(Context context) {
        return getScreenSize(context).x;
    }
}
