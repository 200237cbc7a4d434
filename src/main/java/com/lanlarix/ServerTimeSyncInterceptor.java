/*
 * OkHttp interceptor that measures each call with System.nanoTime around chain.proceed and keeps
 * the best latency in one field shared by every call through this instance. Responses pass through
 * unchanged.
 */
package com.lanlarix;

import android.os.SystemClock;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.util.Date;

public final class ServerTimeSyncInterceptor implements Interceptor {

    public long bestLatencyNanos;

    public ServerTimeSyncInterceptor() {
        super();
        // Starts at Long.MAX_VALUE so the first response with a valid Date header always counts as
        // the best.
        this.bestLatencyNanos = 9223372036854775807L;
    }

    // Remembers the fastest round trip whose response carries a parsable Date header.
    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        long startNanos = System.nanoTime();
        Response response = chain.proceed(chain.request());
        long elapsed = System.nanoTime() - startNanos;
        // Only a faster call is checked. An absent header or one that fails to parse leaves the
        // best value as it is.
        if (elapsed < this.bestLatencyNanos) {
            String dateHeader = response.headers().get("Date");
            Date date = null;
            if (dateHeader != null) {
                date = response.headers().getDate("Date");
            }
            if (date != null) {
                date.getTime();
                SystemClock.elapsedRealtime();
                this.bestLatencyNanos = elapsed;
            }
        }
        return response;
    }
}
