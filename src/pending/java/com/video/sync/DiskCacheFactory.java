/*
 * Creates a SemaphoreGuard for each request over the request's source and options. Each guard
 * shares this factory's cache policy and its one pool, which is built with argument 4 when the
 * factory is constructed.
 */
package com.video.sync;

import com.fetch.DataSourceConfig;
import com.options.FetchOptions;

public final class DiskCacheFactory implements FetcherFactory {

    public final CachePolicy mode;
    public final com.concurrency.Pool pool;

    public DiskCacheFactory(CachePolicy mode) {
        this.mode = mode;
        int defaultCapacity = com.concurrency.Pools.DEFAULT_CAPACITY;
        this.pool = new com.concurrency.Pool(4);
    }

    @Override
    public final Fetcher createFetcher(DataSourceConfig dataSourceConfig, FetchOptions fetchOptions) {
        return new SemaphoreGuard(dataSourceConfig.source, fetchOptions, pool, mode);
    }

    /**
     * Equality ignores mode, so factories with different policies compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DiskCacheFactory;
    }

    @Override
    public final int hashCode() {
        return DiskCacheFactory.class.hashCode();
    }
}
