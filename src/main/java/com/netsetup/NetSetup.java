/*
 * Builds OkHttp clients that share ResultKt's base settings and add a User-Agent header computed
 * for each request.
 */
package com.netsetup;

import com.result.ResultKt;

import java.io.IOException;

import kotlin.jvm.functions.Function0;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/** The shared set-up of the line-check clients. */
public final class NetSetup {
    private NetSetup() {
    }

    /** The settings every shared client has (ResultKt.applyBaseSettings). */
    public static void applyDefaults(OkHttpClient.Builder builder) {
        ResultKt.applyBaseSettings(builder);
    }

    /** A client with the shared settings whose requests carry the User-Agent that userAgent gives. */
    public static OkHttpClient create(Function0 userAgent) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The base settings go in before this interceptor, so it runs after any application
        // interceptors they add.
        applyDefaults(builder);
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // userAgent is invoked on every request rather than once, and header replaces any
                // User-Agent the request already had.
                return chain.proceed(chain.request().newBuilder()
                        .header("User-Agent", String.valueOf(userAgent.invoke()))
                        .build());
            }
        });
        return builder.build();
    }
}
