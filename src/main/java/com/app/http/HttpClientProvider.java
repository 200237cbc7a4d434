/*
 * Builds OkHttpClient instances chosen by kind. Kind 0 gives a client cached under "okhttp", and
 * every other kind gives a client cached under "api". Both share the LoggingEventListener and
 * Application passed in, resolve names through the DoH resolver when one is set, and keep a disk
 * cache in the app cache directory. The "api" client stacks several application and network
 * interceptors in a fixed order and also applies the shared base settings.
 */
package com.app.http;

import android.app.Application;

import okhttp3.internal.Util;
import com.lanlarix.ServerTimeSyncInterceptor;
import kotlin.jvm.functions.Function0;
import com.zalrorix.HostInterceptor;
import com.jaltavel.ApiInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.Dns;
import okhttp3.Cache;
import com.zalrorix.DohServers;
import com.interceptor.CdnRetryInterceptor;
import com.network.CacheInterceptor;
import com.result.ResultKt;
import com.tips.TipActionHandler;

import java.io.File;
import java.util.List;

public final class HttpClientProvider implements Function0 {
    public final int kind;
    /**
     * Becomes the event listener of every client this instance builds, so its failure callbacks
     * see each call.
     */
    public final LoggingEventListener listener;
    public final Application application;
    // okhttp3.Cache takes a size; the calls give none
    static final long CACHE_SIZE = 10L * 1024 * 1024;

    public HttpClientProvider(LoggingEventListener listener, Application application, int i) { this.kind = i; this.listener = listener; this.application = application; }
    @Override
    public final Object invoke() {
        Application application = this.application;
        Dns defaultProtocol = Dns.SYSTEM;
        LoggingEventListener listener = this.listener;
        switch (kind) {
            case 0:
                OkHttpClient.Builder builder2 = new OkHttpClient.Builder();
                Dns protocol2 = DohServers.defaultResolver;
                builder2.dns(protocol2 != null ? protocol2 : defaultProtocol);
                // Read only so the byte table is loaded before the client is built.
                byte[] bytes2 = Util.EMPTY_BYTE_ARRAY;
                builder2.eventListener(listener);
                // Kept in a directory apart from "api", since two Cache instances must not share a
                // directory.
                File file2 = new File(application.getCacheDir(), "okhttp");
                builder2.cache(new Cache(file2, CACHE_SIZE));
                ApiInterceptor interceptor7 = new ApiInterceptor(0);
                List interceptors2 = builder2.interceptors();
                // An application interceptor runs once per call. The kind-9 one below is a network
                // interceptor and runs for each request sent over the network.
                interceptors2.add(interceptor7);
                ApiInterceptor interceptor8 = new ApiInterceptor(9);
                builder2.networkInterceptors().add(interceptor8);
                return new OkHttpClient(builder2);
            default:
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                byte[] bytes = Util.EMPTY_BYTE_ARRAY;
                builder.eventListener(listener);
                Dns protocol = DohServers.defaultResolver;
                builder.dns(protocol != null ? protocol : defaultProtocol);
                File file = new File(application.getCacheDir(), "api");
                builder.cache(new Cache(file, CACHE_SIZE));
                ServerTimeSyncInterceptor interceptor = new ServerTimeSyncInterceptor();
                List interceptors = builder.interceptors();
                // Application interceptors run in the order they are added:
                // ServerTimeSyncInterceptor, CacheInterceptor, HostInterceptor, then
                // ApiInterceptor(7). Each one sees the request as the earlier ones left it.
                interceptors.add(interceptor);
                CacheInterceptor interceptor2 = new CacheInterceptor("api");
                interceptors.add(interceptor2);
                HostInterceptor interceptor3 = new HostInterceptor(2);
                interceptors.add(interceptor3);
                // The session's token, user and device headers; a new X-Token is kept.
                interceptors.add(new ApiInterceptor(7));
                // Both calls come after the interceptors above, so anything they add to the chain
                // runs after them.
                ResultKt.applyBaseSettings(builder);
                TipActionHandler.install(builder, application);
                List networkInterceptors = builder.networkInterceptors();
                // Network interceptors run in this order: CdnRetryInterceptor, then ApiInterceptor
                // kinds 0, 6 and 9. They run only when a request reaches the network, not on cache
                // hits.
                networkInterceptors.add(new CdnRetryInterceptor(1));
                ApiInterceptor interceptor4 = new ApiInterceptor(0);
                networkInterceptors.add(interceptor4);
                ApiInterceptor interceptor5 = new ApiInterceptor(6);
                networkInterceptors.add(interceptor5);
                ApiInterceptor interceptor6 = new ApiInterceptor(9);
                networkInterceptors.add(interceptor6);
                return new OkHttpClient(builder);
        }
    }
}
