/*
 * Tests an IllegalStateException for ForegroundServiceStartNotAllowedException and narrows it.
 * Call asFgsStartNotAllowed only after isFgsStartNotAllowed returned true, since on any other
 * exception its cast throws ClassCastException.
 */
package com.cynoza;

import android.app.ForegroundServiceStartNotAllowedException;

import androidx.annotation.DoNotInline;

/**
 * Keeps the references to {@link ForegroundServiceStartNotAllowedException} out of the callers' code.
 */
public abstract class ForegroundServiceCompat {

    @DoNotInline
    public static boolean isFgsStartNotAllowed(IllegalStateException e) {
        return e instanceof ForegroundServiceStartNotAllowedException;
    }

    @DoNotInline
    public static ForegroundServiceStartNotAllowedException
    asFgsStartNotAllowed(IllegalStateException e) {
        return (ForegroundServiceStartNotAllowedException) e;
    }

}
