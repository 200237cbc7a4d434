package com.registry;

import com.alsaren.StartupTask;
import com.app.http.HttpClientProvider;
import com.app.http.LoggingEventListener;
import com.lanlarix.AppState;
import com.squareup.moshi.Moshi;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

/**
 * The app's shared network objects, each built once on first use and found by its class and name:
 * the plain OkHttpClient, the "api" OkHttpClient (DoH and the app's interceptors) and the Moshi
 * that the Retrofit converters and the JSON helpers use.
 */
public final class Registry {
    public static final Registry INSTANCE = new Registry();

    private final Map<String, Lazy> entries = new HashMap<>();

    private Registry() {
        // The API's client: the line's host (HostInterceptor) and the API interceptors
        put(OkHttpClient.class, OkHttpClient.class.getName(),
                () -> new HttpClientProvider(new LoggingEventListener(0), AppState.getAppContext(), 1).invoke());
        put(OkHttpClient.class, "api", new StartupTask(28));
        put(Moshi.class, Moshi.class.getName(), new StartupTask(29));
    }

    private void put(Class<?> cls, String name, Function0 factory) {
        entries.put(cls.getName() + "/" + name, LazyKt.lazy(factory));
    }

    /** The object registered for the class under the name, or null when there is none. */
    public Object get(Class<?> cls, String name) {
        Lazy entry = entries.get(cls.getName() + "/" + name);
        return entry == null ? null : entry.getValue();
    }

    public Object lookup(Class<?> cls, String name) {
        return get(cls, name);
    }
}
