/*
 * Builds a Coil memory cache sized by memoryPercent, which is read at the moment build runs.
 */
package com.lantemex;

import android.content.Context;

import coil.memory.MemoryCache;

/**
 * Builds the memory cache of the app's image loader; memoryPercent is the share of the app's
 * available memory that the cache may take (0.0 to 1.0).
 */
public final class ImageLoaderBuilder {
    private final Context context;
    /**
     * The default is 0.2: with 256 MB of available memory, the cache may hold about 51 MB.
     */
    public double memoryPercent = 0.2d;

    public ImageLoaderBuilder(Context context) {
        this.context = context;
    }

    public MemoryCache build() {
        return new MemoryCache.Builder(context).maxSizePercent(memoryPercent).build();
    }
}
