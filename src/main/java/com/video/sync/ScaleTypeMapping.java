/*
 * Builds a table when the class loads, indexed by coil Scale ordinal. FILL gets case 1, FIT gets
 * case 2, and every other constant stays 0.
 */
package com.video.sync;

import coil.size.Scale;

/**
 * Maps ScaleMode constants to switch case indices.
 */
public abstract class ScaleTypeMapping {
    public static final int[] $SwitchMap$com$scaling$ScaleMode;

    static {
        int[] mapping = new int[Scale.values().length];
        mapping[Scale.FILL.ordinal()] = 1;
        mapping[Scale.FIT.ordinal()] = 2;
        $SwitchMap$com$scaling$ScaleMode = mapping;
    }
}
