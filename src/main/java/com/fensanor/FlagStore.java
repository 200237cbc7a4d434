/*
 * Holds no state; each call passes tag and shown straight to FloatWindows.setShown.
 */
package com.fensanor;

import com.floatstate.FloatWindows;

/** Switches of the main screen's floating windows, by tag: false hides the window. */
public final class FlagStore {
    private FlagStore() {
    }

    public static void set(String tag, boolean shown) {
        FloatWindows.setShown(tag, shown);
    }
}
