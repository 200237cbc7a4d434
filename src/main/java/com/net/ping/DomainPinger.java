/*
 * Measures whether a domain answers by sending a blocking GET to its heartbeat path through a
 * shared OkHttp client, and reports the outcome as a XuPingResult.
 */
package com.net.ping;

import com.async.Async;
import com.c.data.XuPingResult;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.Request;
import com.belvonia.InitHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DomainPinger {

    /**
     * Must be assigned before pingDomain runs. While it is null, every call fails and reports
     * -1000.
     */
    public static OkHttpClient okHttpClient;

    static {
        int initValue = InitHelper.INIT_VALUE;
        Async.init();
    }

    public static XuPingResult pingDomain(String domain) {
        int latency;
        Intrinsics.checkNotNullParameter(domain, "domain");
        try {
            // Trailing slashes are removed first, so "host/" and "host" both end in
            // "/heartbeat.check".
            String url = StringsKt.trimEnd(domain, '/') + "/heartbeat.check";
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.get();
            Request request = builder.build();
            OkHttpClient client = okHttpClient;
            if (client != null) {
                Response response = client.newCall(request).execute();
                // round-trip time in ms; -200 marks an unsuccessful response
                if (response.isSuccessful()) {
                    // The latency is the gap between OkHttp's send and receive timestamps for the
                    // request, given in milliseconds.
                    latency = (int) (response.receivedResponseAtMillis() - response.sentRequestAtMillis());
                } else {
                    latency = -200;
                }
                response.close();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("okHttpClient");
                throw null;
            }
        } catch (Throwable t) {
            t.printStackTrace();
            // Any failure, including a network error or the missing client, gives -1000, kept
            // apart from the -200 of a non-success status.
            latency = -1000;
        }
        AppUtils.logError("mPing req - end --> " + latency);
        return new XuPingResult(domain, latency);
    }
}
