/*
 * A global, writable build mode that callers compare with 0 or 1.
 */
package com.build;

/** How this build runs: 0 a release build, 1 a debug build. */
public final class BuildFlags {
    public static int mode = 0;

    private BuildFlags() {
    }
}
