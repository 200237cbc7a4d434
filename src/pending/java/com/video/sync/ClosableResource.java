/*
 * Data source that builds a cached buffer source on demand from a cache spec and key, and closes
 * it together with a resource handle. getResource creates the cached resource on its first call
 * and returns the same one afterwards. close marks the object closed and quietly closes whichever
 * of the two is held. Both methods are synchronized, so closing cannot interleave with creation,
 * and after close getResource throws IllegalStateException.
 */
package com.video.sync;

import com.telvevo.BufferSource;
import com.telvevo.CacheKey;
import com.telvevo.CacheSpec;
import com.telvevo.CachedResource;
import com.buffering.Buffers;
import com.resource.ResourceHandle;
import com.source.SourceInfo;
import com.util.Closeables;

/**
 * 可关闭的资源
 */
public final class ClosableResource extends DataSource {
    /**
     * Set only by close and never cleared, so closing is final.
     */
    public boolean close;
    public CachedResource cachedResource;

    public final CacheKey key;
    public final CacheSpec cacheSpec;
    public final String path;
    public final ResourceHandle resource;

    public ClosableResource(CacheKey cacheKey, CacheSpec cacheSpec, String str, ResourceHandle closeable) {
        this.key = cacheKey;
        this.cacheSpec = cacheSpec;
        this.path = str;
        this.resource = closeable;
    }

    @Override
    public final SourceInfo getResult() {
        return null;
    }

    @Override
    public final synchronized void close() {
        this.close = true;
        CachedResource cachedResource = this.cachedResource;
        if (cachedResource != null) {
            Closeables.closeQuietly(cachedResource);
        }
        ResourceHandle resourceHandle = resource;
        if (resourceHandle != null) {
            Closeables.closeQuietly(resourceHandle);
        }
    }

    @Override
    public final synchronized BufferSource getResource() {
        if (this.close) {
            throw new IllegalStateException("closed");
        }
        CachedResource cachedResource = this.cachedResource;
        if (cachedResource != null) {
            return cachedResource;
        }
        CacheSpec cacheSpec = this.cacheSpec;
        CacheKey cacheKey = this.key;
        // Stores the new buffer source and returns it in one step, so later calls reuse it.
        return this.cachedResource = Buffers.createCached(cacheSpec.createSource(cacheKey));
    }
}
