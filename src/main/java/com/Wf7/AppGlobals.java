/*
 * Keeps process-wide application state: the Application, a key, a platform tag, settings and three
 * lazy values. Each Lazy runs its ObjectFactory at most once, on first access.
 */
package com.Wf7;

import android.app.Application;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;
import com.elb.AppSettings;
import com.velvinia.callbacks.ObjectFactory;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AppGlobals {
    public static String appKey = "";
    public static String platformTag = "";
    public static Application application;
    public static final AppSettings settings = new AppSettings();
    public static final Lazy packageName = LazyKt.lazy(new ObjectFactory(27));
    public static final Lazy appVersion = LazyKt.lazy(new ObjectFactory(28));
    public static final Lazy userAgent = LazyKt.lazy(new ObjectFactory(29));


    public static Application getApplication() {
        Application app = application;
        // Throws UninitializedPropertyAccessException when application was never assigned, so
        // callers can check isReady first.
        if (app == null) {Intrinsics.throwUninitializedPropertyAccessException("app"); throw null;}
        return app;
    }
    
    public static final boolean isReady() {
        // Both conditions must hold, so the default empty appKey makes this false.
        return application != null && (!TextUtils.isEmpty(appKey));
    }
}
