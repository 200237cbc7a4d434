/*
 * Creates ExDefaultHttpDataSource instances that share this factory's user agent, redirect flags
 * and defaultRequestProperties, each with 8-second connect and read timeouts.
 */
package com.nornedex;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.HttpDataSource.RequestProperties;

public final class ExDefaultHttpDataSourceFactory implements DataSource.Factory{
    public String userAgent;

    public final int connectTimeoutMillis = 8000;
    public final int readTimeoutMillis = 8000;

    public boolean allowCrossProtocolRedirects;
    /**
     * Passed as the data source's crossProtocolRedirectsForceOriginal argument, so setting it
     * together with allowCrossProtocolRedirects makes createDataSource throw.
     */
    public boolean keepPostFor302Redirects;

    /**
     * One properties object is shared by every created source and read at each connection, so
     * later changes apply to their later connections.
     */
    public final RequestProperties defaultRequestProperties = new RequestProperties();

    @Override
    public DataSource createDataSource() {

        ExDefaultHttpDataSource httpDataSource = new ExDefaultHttpDataSource(this.userAgent,
                this.connectTimeoutMillis,
                this.readTimeoutMillis,
                this.allowCrossProtocolRedirects,
                this.keepPostFor302Redirects,
                this.defaultRequestProperties);


        return httpDataSource;
    }
}
