/*
 * Static lookup of a string resource through the caller's context; the private constructor keeps
 * the class from being instantiated.
 */
package com.common;

import android.content.Context;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }
}
