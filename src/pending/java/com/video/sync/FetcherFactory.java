/*
 * Turns a data source config and fetch options into a Fetcher for that request.
 */
package com.video.sync;

import com.fetch.DataSourceConfig;
import com.options.FetchOptions;

public interface FetcherFactory {
    Fetcher createFetcher(DataSourceConfig dataSourceConfig, FetchOptions fetchOptions);
}
