/*
 * Rewrites each request's origin to a chosen line host while keeping its path and query. The
 * pattern strips scheme, host and port, the remainder is appended to the chosen host, and the
 * request proceeds. In modes 0 and 1 a stored host that throws is reported to a failure callback,
 * the other known hosts are pinged inside runBlocking, and the fastest is tried and, on success,
 * saved so later requests start from it. When nothing works, a LineException ends the call, and
 * any throwable from the chain is rethrown unchanged through sneakyThrow.
 */
package com.zalrorix;

import android.app.Application;

import com.Wf7.AppGlobals;
import com.hosts.HostDefaults;
import com.hosts.HostLog;
import com.hosts.HostTiming;
import com.net.ping.CacheSettings;
import com.net.ping.FindBestHostKt;
import com.pridalio.ToastUtil;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Moves each request onto a line host: mode 0 uses the app's stored logic host, mode 1 the game host
 * and the other modes the cache or logic host. Modes 0 and 1 fall back to the fastest reachable host.
 */
public final class HostInterceptor implements Interceptor {
    public final Regex hostPattern;
    public final int mode;

    public HostInterceptor(int i) {
        this.mode = i;
        // Every mode compiles the same pattern; only intercept branches on mode.
        switch (i) {
            case 1:
                this.hostPattern = new Regex("https?://[\\w\\-\\.\\:]+/");
                break;
            case 2:
                this.hostPattern = new Regex("https?://[\\w\\-\\.\\:]+/");
                break;
            default:
                this.hostPattern = new Regex("https?://[\\w\\-\\.\\:]+/");
                break;
        }
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            Regex pattern = hostPattern;
            switch (this.mode) {
                case 0: {
                    Request request = chain.request();
                    Headers headers = request.headers();
                    // Headers iterate as name/value pairs, so this is true only for a header whose
                    // name is exactly "X-CDN" and whose value is exactly "1". In this mode it only
                    // goes into the log.
                    boolean useCdn = CollectionsKt.contains(headers, new Pair("X-CDN", "1"));
                    Request.Builder builder = request.newBuilder();
                    HttpUrl url = request.url();
                    // Placeholder URL; a host-specific URL is set before every proceed.
                    builder.url(url);
                    String api = pattern.replace(url.toString(), "");
                    LineManager lineManager = LineManager.INSTANCE;
                    Intrinsics.checkNotNullParameter(api, "api");
                    String defaultHost = (String) PrefsHolder.getPrefs().get("mDefaultLogic", "", null);
                    // Prefers "mDefaultLogic" and falls back to "mLastLogic" only when the first
                    // is empty; both default to "", so host can still be empty.
                    String host = defaultHost.length() == 0 ? (String) PrefsHolder.getPrefs().get("mLastLogic", "", null) : defaultHost;
                    int length = host.length();
                    Function2 onHostFailed = LineManager.onHostFailed;
                    // An empty host skips the direct attempt and goes straight to the ping
                    // fallback.
                    if (length > 0) {
                        try {
                            builder.url(StringsKt.trimEnd(host, '/') + "/" + api);
                            // Any response, including a 4xx or 5xx, is returned as it is; only a
                            // throwable from proceed counts as a host failure.
                            return chain.proceed(builder.build());
                        } catch (Throwable e) {
                            e.printStackTrace();
                            // Reports the failed host with the throwable's text, then falls
                            // through to try the other hosts.
                            onHostFailed.invoke(host, String.valueOf(e));
                        }
                    }
                    String[] tried = {host};
                    // Holds the host already tried; only its size reaches the log.
                    LinkedHashSet triedHosts = new LinkedHashSet<>(MapsKt.mapCapacity(1));
                    ArraysKt.toCollection(tried, triedHosts);
                    // The candidates are LineManager's hosts minus the one just tried, passed
                    // through distinct so no host is pinged twice.
                    List hosts = CollectionsKt.toList(CollectionsKt.minus(LineManager.getHosts(), host));
                    Intrinsics.checkNotNullParameter(hosts, "<this>");
                    List hostList = CollectionsKt.toList(CollectionsKt.distinct(hosts));
                    Response response;
                    fallback: {
                        if (!hostList.isEmpty()) {
                            // runBlocking holds this OkHttp thread until the ping finishes; a null
                            // result means no host was chosen.
                            String fastest = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2<CoroutineScope, Continuation<? super String>, Object>) (scope, cont) -> UseHostPingKt.useHostPing(scope, hostList, cont));
                            ToastUtil.log("eLine ======>>>>>> sdk walkV2 fast useCdn=" + useCdn + " s="
                                    + hostList.size() + " | has=" + (fastest != null));
                            if (fastest != null) {
                                try {
                                    builder.url(StringsKt.trimEnd(fastest, '/') + "/" + api);
                                    response = chain.proceed(builder.build());
                                    ToastUtil.log("======>>>>>>sb sub2 set " + triedHosts.size());
                                    // Saved only after proceed returned, so a host that throws is
                                    // never stored.
                                    LineManager.saveHost(fastest);
                                    break fallback;
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                    onHostFailed.invoke(fastest, String.valueOf(e));
                                }
                            }
                        }
                        Application app = AppGlobals.application;
                        response = null;
                    }
                    // Still null when there were no candidates, the ping chose none, or the
                    // fastest host threw; LineException is an IOException, so the call fails as an
                    // ordinary I/O error.
                    if (response == null) {
                        throw new LineException("host bad \u5f02\u5e38");
                    }
                    Application app = AppGlobals.application;
                    return response;
                }
                case 1: {
                    Request request = chain.request();
                    Headers headers = request.headers();
                    boolean useCdn = CollectionsKt.contains(headers, new Pair("X-CDN", "1"));
                    Request.Builder builder = request.newBuilder();
                    HttpUrl url = request.url();
                    builder.url(url);
                    String api = pattern.replace(url.toString(), "");
                    HostDefaults defaults = HostDefaults.INSTANCE;
                    Intrinsics.checkNotNullParameter(api, "api");
                    CacheSettings settings = CacheSettings.INSTANCE;
                    settings.getClass();
                    KProperty gameHostProperty = CacheSettings.delegatedProperties[3];
                    // Reads the stored game host from the delegated property at index 3, the same
                    // index that is written back after a successful fallback.
                    String host = (String) CacheSettings.lastGameDelegate.getValue(settings, gameHostProperty);
                    if (host == null) {
                        // A null stored value throws UninitializedPropertyAccessException, so the
                        // throw null that follows is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("defaultGameHost");
                        throw null;
                    }
                    if (host.length() > 0) {
                        try {
                            builder.url(StringsKt.trimEnd(host, '/') + "/" + api);
                            return chain.proceed(builder.build());
                        } catch (Throwable e) {
                            e.printStackTrace();
                            HostDefaults.onHostFailed.invoke(host, String.valueOf(e));
                        }
                    }
                    String[] tried = {host};
                    LinkedHashSet triedHosts = new LinkedHashSet<>(MapsKt.mapCapacity(1));
                    ArraysKt.toCollection(tried, triedHosts);
                    CacheSettings hostSettings = CacheSettings.INSTANCE;
                    hostSettings.getClass();
                    KProperty[] properties = CacheSettings.delegatedProperties;
                    KProperty hostsProperty = properties[0];
                    // Candidates come from the string set at property index 0; removing the tried
                    // host from a Set takes it out entirely.
                    List hosts = CollectionsKt.toList(SetsKt.minus((Set) CacheSettings.defaultStringSetDelegate.getValue(hostSettings, hostsProperty), host));
                    Intrinsics.checkNotNullParameter(hosts, "<this>");
                    List hostList = CollectionsKt.toList(CollectionsKt.distinct(hosts));
                    Response response;
                    fallback: {
                        if (!hostList.isEmpty()) {
                            // Chooses with findBestHost instead of useHostPing; the rest of the
                            // flow matches mode 0.
                            String fastest = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2<CoroutineScope, Continuation<? super String>, Object>) (scope, cont) -> FindBestHostKt.findBestHost(hostList, cont));
                            int size = hostList.size();
                            Set triedSet = triedHosts;
                            HostLog.log("Line ======>>>>>> sb walkV2 fast useCdn=" + useCdn + " s=" + size
                                    + " | has=" + (fastest != null));
                            if (fastest != null) {
                                try {
                                    builder.url(StringsKt.trimEnd(fastest, '/') + "/" + api);
                                    response = chain.proceed(builder.build());
                                    HostLog.log("======>>>>>>sb sub2 set " + triedSet.size());
                                    KProperty savedHostProperty = properties[3];
                                    // Stores the winner as the game host so the next request tries
                                    // it first.
                                    CacheSettings.lastGameDelegate.setValue(hostSettings, savedHostProperty, fastest);
                                    break fallback;
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                    HostDefaults.onHostFailed.invoke(fastest, String.valueOf(e));
                                }
                            }
                        }
                        HostLog.log("Line ======>>>>>> sb walkV2 fast fail");
                        response = null;
                    }
                    if (response == null) {
                        throw new LineException("host bad \u5f02\u5e38");
                    }
                    HostLog.log("Line ======>>>>>> sb req = over init");
                    return response;
                }
                default: {
                    Request request = chain.request();
                    Headers headers = request.headers();
                    boolean useCdn = CollectionsKt.contains(headers, new Pair("X-CDN", "1"));
                    Request.Builder builder = request.newBuilder();
                    HttpUrl url = request.url();
                    builder.url(url);
                    String api = pattern.replace(url.toString(), "");
                    HostDefaults defaults = HostDefaults.INSTANCE;
                    Intrinsics.checkNotNullParameter(api, "api");
                    CacheSettings settings = CacheSettings.INSTANCE;
                    String host;
                    // For X-CDN: 1 requests the stored cache host is used, otherwise the stored
                    // logic host; each falls back to a HostDefaults value when null, and a null
                    // default throws.
                    if (useCdn) {
                        host = settings.getLastCache2();
                        if (host == null) {
                            host = HostDefaults.defaultCacheHost;
                            if (host == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("defaultCacheHost");
                                throw null;
                            }
                        }
                    } else {
                        settings.getClass();
                        KProperty logicHostProperty = CacheSettings.delegatedProperties[2];
                        host = (String) CacheSettings.lastLogicDelegate.getValue(settings, logicHostProperty);
                        if (host == null) {
                            host = HostDefaults.defaultLogicHost;
                            if (host == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("defaultLogicHost");
                                throw null;
                            }
                        }
                    }
                    // There is no ping fallback here: an empty host or a proceed that throws ends
                    // at the LineException below.
                    attempt: {
                        if (host.length() > 0) {
                            Response response;
                            try {
                                builder.url(StringsKt.trimEnd(host, '/') + "/" + api);
                                response = chain.proceed(builder.build());
                            } catch (Throwable e) {
                                e.printStackTrace();
                                HostDefaults.onHostFailed.invoke(host, String.valueOf(e));
                                break attempt;
                            }
                            if (!useCdn) {
                                int before = HostTiming.counter;
                                System.currentTimeMillis();
                                int after = HostTiming.counter;
                            }
                            return response;
                        }
                    }
                    throw new LineException("host bad \u5f02\u5e38");
                }
            }
        } catch (Throwable thrown) {
            // intercept declares no checked exceptions, so IOExceptions from the chain pass
            // through sneakyThrow with their original type; the outer throw never runs but lets
            // the method compile without a return.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows checked exceptions from the chain without declaring them. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure removes this cast's check, so any throwable is thrown as it is.
        throw (T) thrown;
    }
}
