/*
 * Holds an enabled flag and a size; DEFAULT is disabled with size 0.
 */
package com.video.sync;

public final class SizeSpec {

    public static final SizeSpec DEFAULT = new SizeSpec(false, 0);

    public final boolean enabled;
    public final int size;

    public SizeSpec(boolean enabled, int size) {
        this.enabled = enabled;
        this.size = size;
    }
}
