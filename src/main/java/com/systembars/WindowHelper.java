/*
 * Immutable holder of a window and a kind.
 */
package com.systembars;

import android.view.Window;

/**
 * Holds an activity's window for the status and navigation bar helpers in com.utils.AndroidUtilsKt;
 * kind tells which bar settings the helper was made for.
 */
public final class WindowHelper {
    /**
     * Kept as Object although the constructor takes a Window, so readers must cast it back.
     */
    public final Object window;
    public final int kind;

    public WindowHelper(Window window, int kind) {
        this.window = window;
        this.kind = kind;
    }
}
