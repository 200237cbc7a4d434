/*
 * Set the public fields, then call build, which throws if directory was never set.
 */
package com.diskcache;

import coil.disk.DiskCache;
import okio.Path;

/**
 * Builds a disk cache in directory: with lowSpaceRatio 0 it holds maxSizeBytes; otherwise it takes
 * that share of the disk, up to maxSizeBytes.
 */
public final class DiskCacheBuilder {
    public Path directory;
    public double lowSpaceRatio = 0.02d;
    /**
     * 250 MiB, that is 262,144,000 bytes; a fixed size when the ratio is 0 or less, otherwise the
     * cap.
     */
    public long maxSizeBytes = 250L * 1024 * 1024;

    public DiskCache build() {
        if (directory == null) {
            throw new IllegalStateException("directory == null");
        }
        DiskCache.Builder builder = new DiskCache.Builder().directory(directory);
        if (lowSpaceRatio <= 0.0d) {
            builder.maxSizeBytes(maxSizeBytes);
        } else {
            // Example: 0.02 of a 100 GB disk is 2 GB, so the cap of 250 MiB applies.
            builder.maxSizePercent(lowSpaceRatio).maximumMaxSizeBytes(maxSizeBytes);
        }
        return builder.build();
    }
}
