/*
 * Reads the start of the source's buffer and returns a FetcherTask for the source only when the
 * first bytes match GIF89a or GIF87a. Otherwise it returns null.
 */
package com.video.sync;

import com.telvevo.BufferSource;
import com.fetch.DataSourceConfig;
import com.options.FetchOptions;

/**
 * Creates a fetcher only for sources that start with a GIF header.
 */
public final class DefaultFetcherFactory implements FetcherFactory {

    @Override
    public final Fetcher createFetcher(DataSourceConfig dataSourceConfig, FetchOptions fetchOptions) {
        BufferSource resource = dataSourceConfig.source.getResource();
        if (!resource.matchesAt(0L, ImageHeaders.GIF89A_MAGIC) && !resource.matchesAt(0L, ImageHeaders.GIF87A_MAGIC)) {
            return null;
        }
        return new FetcherTask(dataSourceConfig.source, fetchOptions);
    }

    @Override
    public final boolean equals(Object obj) {
        // Every instance is equal to every other and all share one hash, since the factory keeps
        // no state.
        return obj instanceof DefaultFetcherFactory;
    }

    @Override
    public final int hashCode() {
        return DefaultFetcherFactory.class.hashCode();
    }
}
