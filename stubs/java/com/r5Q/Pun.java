/* Stand-in for EasyFloat's floating-window manager (io.github.princekin-f:EasyFloat, which the registry doesn't serve), under the names the app calls:
   the floating windows by tag. gzN(tag) is the window of tag (null when there is none), whose gzN is its state; u2N(tag, isShow, needShow) shows or hides it.
   add(tag, view) puts a window's view under its tag. */
package com.r5Q;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class Pun {
    private static final Map<String, Window> windows = new HashMap<>();

    private Pun() {
    }

    /** One floating window: its view and its state. */
    public static final class Window {
        public final View view;
        public final State gzN = new State();

        Window(View view) {
            this.view = view;
        }
    }

    public static final class State {
        public boolean isShow;
        /** Whether the window is to come back once it may show again. */
        public boolean needShow = true;
    }

    public static Window add(String tag, View view) {
        Window window = new Window(view);
        window.gzN.isShow = view.getVisibility() == View.VISIBLE;
        windows.put(tag, window);
        return window;
    }

    public static Window gzN(String tag) {
        return windows.get(tag);
    }

    public static void u2N(String tag, boolean isShow, boolean needShow) {
        Window window = windows.get(tag);
        if (window == null) {
            return;
        }
        window.gzN.isShow = isShow;
        window.gzN.needShow = needShow;
        window.view.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
