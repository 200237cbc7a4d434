/*
 * Throws on a failed precondition: checkNotNull returns its argument so it can be checked inline,
 * and checkState throws with no message.
 */
package com.util;

import android.os.Looper;

/** Argument and state checks of the cast track chooser. */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkMainThread(String message) {
        // Off the main thread myLooper is another looper or null, and either one differs from the
        // main looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
