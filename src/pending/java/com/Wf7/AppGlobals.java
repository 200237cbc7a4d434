package com.Wf7;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;
import com.GFk.AndroidUtilsKt;
import com.X8g.StringUtils;
import com.elb.AppSettings;
import com.CfC.ObjectFactory;
import kotlin.Lazy;

public abstract class AppGlobals {
    public static String appKey = "";
    public static String platformTag = "";
    public static Application application;
    public static final AppSettings settings = new AppSettings();
    public static final Lazy lazyInstance = AndroidUtilsKt.lazy(new ObjectFactory(27));
    public static final Lazy lazyCache = AndroidUtilsKt.lazy(new ObjectFactory(28));
    public static final Lazy lock = AndroidUtilsKt.lazy(new ObjectFactory(29));


    public static Application getApplication() {
        Application app = application;
        // Reading before the application is assigned throws rather than returning null, so callers
        // must run after startup sets it.
        if (app == null) {Intrinsics.throwUninitializedPropertyAccessException("app"); throw null;}
        return app;
    }
    
    /**
     * True only once both the application and a non-empty app key are set; an empty key counts as
     * not ready.
     */
    public static final boolean isReady() {
        return application != null && (!StringUtils.isNullOrEmpty(appKey));
    }
}
