/*
 * Reads string resources by id through AppState's application context, which the startup context
 * task sets.
 */
package com.appcore;

import com.lanlarix.AppState;

/** The app's resources, read through the application context. */
public final class ResUtils {
    private ResUtils() {
    }

    public static String getString(int resId) {
        return AppState.getAppContext().getString(resId);
    }
}
