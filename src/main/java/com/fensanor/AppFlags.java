/*
 * A plain static field: false when the process starts, then set by other code.
 */
package com.fensanor;

/** Startup flags: userChecked is set once the anonymous registration has answered (or failed). */
public final class AppFlags {
    public static boolean userChecked;

    private AppFlags() {
    }
}
