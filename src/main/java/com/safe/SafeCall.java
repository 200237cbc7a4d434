/*
 * Static-only reporter: report logs String.valueOf(e) through Logger2 with the label SafeCall, so
 * a null throwable logs as null.
 */
package com.safe;

import com.alvanex.Logger2;

/** Blocking calls whose failure is only reported: the caller goes on without a result. */
public final class SafeCall {
    /** The reporting mode: failures are logged, never rethrown. */
    public static final int MODE = 0;

    private SafeCall() {
    }

    public static void report(Throwable e) {
        Logger2.log("SafeCall", String.valueOf(e));
    }
}
