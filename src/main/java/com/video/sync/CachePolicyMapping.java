/*
 * Builds a table once, when the class loads. It is indexed by CachePolicy ordinal and gives each
 * constant a switch case number from 1 to 3.
 */
package com.video.sync;

/**
 * Maps CachePolicy constants to switch case indices.
 */
public abstract class CachePolicyMapping {
    /**
     * Any constant left unmapped reads as 0, the array default.
     */
    public static final int[] $SwitchMap$com$video$sync$CachePolicy;

    static {
        int[] mapping = new int[CachePolicy.values().length];
        mapping[CachePolicy.RESPECT_PERFORMANCE.ordinal()] = 1;
        mapping[CachePolicy.IGNORE.ordinal()] = 2;
        mapping[CachePolicy.RESPECT_ALL.ordinal()] = 3;
        $SwitchMap$com$video$sync$CachePolicy = mapping;
    }
}
