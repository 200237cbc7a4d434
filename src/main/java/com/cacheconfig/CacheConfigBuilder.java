/*
 * Holds the cache settings in public fields and copies them into a DiskCacheBuilder on each build;
 * storage has no default and must be set first.
 */
package com.cacheconfig;

import com.diskcache.DiskCacheBuilder;

import coil.disk.DiskCache;
import okio.Path;

/**
 * Builds a disk cache in storage, holding maxDiskBytes, or with memoryRatio above 0 that share of
 * the disk up to maxDiskBytes (see DiskCacheBuilder).
 */
public final class CacheConfigBuilder {
    public Path storage;
    public double memoryRatio = 0.02d;
    /**
     * 250 × 1024 × 1024 = 262,144,000 bytes.
     */
    public long maxDiskBytes = 250L * 1024 * 1024;

    public DiskCache build() {
        DiskCacheBuilder builder = new DiskCacheBuilder();
        builder.directory = storage;
        builder.lowSpaceRatio = memoryRatio;
        builder.maxSizeBytes = maxDiskBytes;
        return builder.build();
    }
}
