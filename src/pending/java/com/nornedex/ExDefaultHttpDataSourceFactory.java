package com.nornedex;

import com.dortara.VideoListenerHolder;
import com.upstream.DataSource;
import com.upstream.DataSourceFactory;

public final class ExDefaultHttpDataSourceFactory implements DataSourceFactory{
    public String userAgent;

    public final int connectTimeoutMillis = 8000;
    public final int readTimeoutMillis = 8000;

    public boolean allowCrossProtocolRedirects;
    public boolean keepPostFor302Redirects;

    public final VideoListenerHolder defaultRequestProperties = new VideoListenerHolder(12);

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
