/*
 * Builds the app's OkHttp client, signs parameter maps, and resolves hostnames under a time limit.
 * createClient adds cache, proxy and interceptors in a fixed order and lets a caller adjust the
 * builder before the last two network interceptors go in. lookup hands resolution to
 * AddressLookupTask on a worker thread and turns every failure into UnknownHostException.
 */
package com.zalrorix;

import com.Wf7.AppGlobals;
import com.result.ResultKt;

import java.io.File;
import java.net.Proxy;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Cache;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okio.ByteString;

public final class DnsResolver implements Dns {
    public static volatile OkHttpClient client;
    public static final DnsResolver instance = new DnsResolver();

    /** MD5 of the non-empty parameters as key=value pairs joined by '&', followed by the shared key. */
    public static String signParams(LinkedHashMap linkedHashMap) {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            // Empty values are skipped entirely; a null value is not equal to "" and is kept,
            // concatenated as the text "null".
            if (!Intrinsics.areEqual(entry.getValue(), "")) {
                arrayList.add(entry.getKey() + "=" + entry.getValue());
            }
        }
        // Entries sort as whole "key=value" strings, so {ts=5, appId=a, os=""} gives
        // "appId=a&ts=5", and the limit of -1 means nothing is truncated.
        String joined = CollectionsKt.joinToString(CollectionsKt.sorted(arrayList), "&", "", "", -1, "...", null);
        String str = joined + "&key=" + AppGlobals.platformTag;
        return ByteString.encodeUtf8(str).md5().hex();
    }

    public static OkHttpClient createClient(Function1 configurer) {
        OkHttpClient.Builder pxpVar = new OkHttpClient.Builder();
        pxpVar.dns(new DnsResolver());
        Dns resolver = DohServers.defaultResolver;
        pxpVar.dns(resolver == null ? Dns.SYSTEM : resolver);
        // Response cache of 10 * 1024 * 1024 = 10485760 bytes in the "henApi" folder under the app
        // cache directory.
        pxpVar.cache(new Cache(new File(AppGlobals.getApplication().getCacheDir(), "henApi"), 10L * 1024 * 1024));
        List interceptors = pxpVar.interceptors();
        interceptors.add(new HostInterceptor(0));
        ResultKt.applyBaseSettings(pxpVar);
        AppGlobals.getApplication();
        pxpVar.proxy(Proxy.NO_PROXY);
        interceptors.add(new RequestInterceptor(1));
        List networkInterceptors = pxpVar.networkInterceptors();
        // Network interceptors run in list order: SigningInterceptor first, then anything the
        // configurer adds, then RequestInterceptor(0) and RequestInterceptor(2), which are
        // appended after the configurer and so always come last.
        networkInterceptors.add(new SigningInterceptor(new String[]{"appId", "channelId", "os", "st", "ts", "userId", "userCreatedAt"}, 0));
        if (configurer != null) {
            configurer.invoke(pxpVar);
        }
        networkInterceptors.add(new RequestInterceptor(0));
        networkInterceptors.add(new RequestInterceptor(2));
        return pxpVar.build();
    }

    /** Resolves through the system resolver, giving up after 15 seconds. */
    @Override
    public List lookup(String hostname) throws UnknownHostException {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        // A fresh pool for each lookup; shutdownNow in finally interrupts its worker whether the
        // lookup succeeds, fails or times out.
        ExecutorService executor = Executors.newFixedThreadPool(50);
        try {
            FutureTask futureTask = new FutureTask(new AddressLookupTask(hostname, 0));
            executor.execute(futureTask);
            Object obj = futureTask.get(15000L, TimeUnit.MILLISECONDS);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            return (List) obj;
        } catch (Exception e) {
            UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
            unknownHostException.initCause(e);
            throw unknownHostException;
        } finally {
            executor.shutdownNow();
        }
    }
}
