package com.systembars;

import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.utils.AndroidUtilsKt;

/**
 * Holds an activity's window for the status and navigation bar helpers in com.utils.AndroidUtilsKt;
 * kind tells which bar settings the helper was made for. content is the same window.
 */
public final class WindowInsetsHelper {
    public final Window window;
    public final Window content;
    public final int kind;
    private boolean insetsEnabled = true;

    public WindowInsetsHelper(Window window, int kind) {
        this.window = window;
        this.content = window;
        this.kind = kind;
    }

    /** Dark status bar icons (for a light status bar) when light is true. */
    public void setStatusBarLight(boolean light) {
        AndroidUtilsKt.setLightStatusBar(window, light);
    }

    public void setLight(boolean light) {
        setStatusBarLight(light);
    }

    /** Dark navigation bar icons when light is true. */
    public void setNavigationBarLight(boolean light) {
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightNavigationBars(light);
    }

    /** Whether the content is laid out inside the system bars (true) or under them. */
    public void setFitsSystemWindows(boolean fits) {
        insetsEnabled = fits;
        WindowCompat.setDecorFitsSystemWindows(window, fits);
    }

    public boolean isInsetsEnabled() {
        return insetsEnabled;
    }

    public void setInsetsEnabled(boolean enabled) {
        setFitsSystemWindows(enabled);
    }

    public void setEnabled(boolean enabled) {
        setFitsSystemWindows(enabled);
    }
}
