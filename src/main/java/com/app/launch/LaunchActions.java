/*
 * A Function0 whose caseId picks one startup job bound to the Application: navigating to the login
 * route, building an image loader, building a cover cache configuration, or building an OkHttp
 * client. Case 0 and the default case navigate and return Unit, and the other cases return the
 * object they built. Each call to invoke builds a new object.
 */
package com.app.launch;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import com.pridalio.ToastUtil;
import okhttp3.OkHttpClient.Builder;
import okhttp3.OkHttpClient;
import okhttp3.Cache;
import okhttp3.Dns;
import com.zalrorix.DohServers;
import com.platform.DefaultPlatform;
import com.alvanex.Logger2;
import com.jaltavel.ApiInterceptor;
import com.lantemex.ImageLoaderBuilder;
import com.cacheconfig.CacheConfigBuilder;
import kotlin.io.FilesKt;
import kotlin.Unit;
import com.tips.TipActionHandler;
import kotlin.jvm.functions.Function0;

import java.io.File;
import java.util.List;

public final class LaunchActions implements Function0 {
    /**
     * 0 means login navigation, 1 the image loader, 2 the cover cache and 3 the HTTP client; any
     * other value behaves like 0.
     */
    public final int caseId;
    public final Application application;

    public LaunchActions(Application application, int i) {
        this.caseId = i;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        Bundle bundle;
        Uri parse;
        Unit unit;
        Application application = this.application;
        switch (this.caseId) {
            case 0:
                unit = Unit.INSTANCE;
                bundle = new Bundle();
                parse = Uri.parse("login");
                ToastUtil.navigate(application, parse, bundle, null, Logger2.logUri(parse, "parse(...)"));
                break;
            case 1:
                ImageLoaderBuilder imageLoaderBuilder = new ImageLoaderBuilder(application);
                // The 0.25 memory share is set before build, so the built loader is created with
                // it.
                imageLoaderBuilder.memoryPercent = 0.25d;
                return imageLoaderBuilder.build();
            case 2:
                CacheConfigBuilder cacheConfigBuilder = new CacheConfigBuilder();
                File cacheDir = application.getCacheDir();
                Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
                // The cover cache goes in cover_cache under the app cache directory, which the
                // system may clear when storage runs low.
                File file = FilesKt.resolve(cacheDir, "cover_cache");
                String str = com.constants.Constants.COVER_TAG;
                cacheConfigBuilder.storage = DefaultPlatform.fromFile(file);
                // Memory ratio 0 with a disk cap of 104857600 bytes, which is 100 × 1024 × 1024,
                // or 100 MiB.
                cacheConfigBuilder.memoryRatio = 0.0d;
                cacheConfigBuilder.maxDiskBytes = 104857600L;
                return cacheConfigBuilder.build();
            case 3:
                Builder builder = new Builder();
                // Uses DohServers.defaultResolver when it is non-null and Dns.SYSTEM otherwise;
                // the field is read on each invoke, so it must be set before this case runs.
                Dns i = DohServers.defaultResolver;
                if (i == null) {
                    i = Dns.SYSTEM;
                }
                builder.dns(i);
                // The response cache sits under the files directory, not the cache directory, and
                // its 10 × 1024 × 1024 cap is 10 MiB.
                builder.cache(new Cache(new File(application.getFilesDir(), "reader"), 10L * 1024 * 1024)); // okhttp3.Cache takes a size; the call gives none
                ApiInterceptor apiInterceptor = new ApiInterceptor(8);
                // OkHttp runs application interceptors in list order, so the instance built with 8
                // runs before the one built with 0.
                List arrayList = builder.interceptors();
                arrayList.add(apiInterceptor);
                arrayList.add(new ApiInterceptor(0));
                TipActionHandler.configure(builder, application);
                ApiInterceptor apiInterceptor2 = new ApiInterceptor(9);
                // OkHttp calls network interceptors only for requests that go to the network, not
                // for responses served from the cache.
                builder.networkInterceptors().add(apiInterceptor2);
                return new OkHttpClient(builder);
            default:
                unit = Unit.INSTANCE;
                bundle = new Bundle();
                parse = Uri.parse("login");
                ToastUtil.navigate(application, parse, bundle, null, Logger2.logUri(parse, "parse(...)"));
                break;
        }
        return unit;
    }
}
