/*
 * Measures a host's round trip with a GET to its heartbeat path through a lazily created shared
 * client, and pairs the host with either a latency or a negative error code.
 */
package com.zalrorix;

import com.velvinia.callbacks.ObjectFactory;
import com.lornelix.common.data.HenPingResult;
import com.pridalio.ToastUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class PingHelper {
    public static final Lazy clientLazy = LazyKt.lazy(new ObjectFactory(4));

    public static HenPingResult ping(String domain) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        int latency;
        try {
            String url = StringsKt.trimEnd(domain, '/') + "/cache/heartbeat.check";
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.get();
            Request request = builder.build();
            Response response = ((OkHttpClient) clientLazy.getValue()).newCall(request).execute();
            // Example: a request sent at 1000 ms whose response arrives at 1085 ms yields 85.
            if (response.isSuccessful()) {
                // time between sending the request and receiving the response
                latency = (int) (response.receivedResponseAtMillis() - response.sentRequestAtMillis());
            } else {
                // A non-2xx status gives -200 and any throwable gives -1000, so the two kinds of
                // failure stay distinguishable.
                latency = -200;
            }
            response.close();
        } catch (Throwable e) {
            e.printStackTrace();
            latency = -1000;
        }
        ToastUtil.log("ePing req - end --> " + latency);
        return new HenPingResult(domain, latency);
    }
}
