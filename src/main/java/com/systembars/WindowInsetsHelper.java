package com.systembars;

import android.view.Window;

/**
 * Holds an activity's window for the status and navigation bar helpers in com.utils.AndroidUtilsKt;
 * kind tells which bar settings the helper was made for.
 */
public final class WindowInsetsHelper {
    public final Window window;
    public final int kind;

    public WindowInsetsHelper(Window window, int kind) {
        this.window = window;
        this.kind = kind;
    }

    /** Paints the status bar with color (an ARGB value). */
    @SuppressWarnings("deprecation")
    public void setStatusBarColor(int color) {
        window.setStatusBarColor(color);
    }
}
