/* Stand-in for EasyFloat's floating-window manager (io.github.princekin-f:EasyFloat, not served), under the name the main screen's game window calls. */
package com.floatstate;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * The floating windows on screen, by tag: a window registers its view when shown, and setShown
 * shows or hides the window of a tag (a tag with no window changes nothing).
 */
public final class FloatWindows {
    private static final Map<String, WeakReference<View>> WINDOWS = new HashMap<>();

    private FloatWindows() {
    }

    public static synchronized void register(String tag, View view) {
        WINDOWS.put(tag, new WeakReference<>(view));
    }

    public static synchronized void setShown(String tag, boolean shown) {
        WeakReference<View> ref = WINDOWS.get(tag);
        View view = ref == null ? null : ref.get();
        if (view != null) {
            view.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }
}
