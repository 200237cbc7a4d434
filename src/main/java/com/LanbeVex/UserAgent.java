/*
 * Builds a media user-agent string once, in the constructor, and holds it with the application
 * context.
 */
package com.LanbeVex;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.MediaLibraryInfo;

public final class UserAgent {
    public static final Object lock = new Object();
    public static volatile UserAgent instance;
    public final Context appContext;
    public Object userAgentCache;
    public final String userAgent;

    public UserAgent(Context context) {
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        appContext = applicationContext;

        // ApplicationInfo.name can be null, and StringBuilder then appends the text "null".
        String appName = appContext.getApplicationInfo().name;

        int libraryVersion = MediaLibraryInfo.VERSION_INT;
        // Stays "?" when the package lookup throws NameNotFoundException, so the string can still
        // be built.
        String versionName = "?";
        try {
            String packageName = appContext.getPackageName();
            versionName = appContext.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {}

        // For example, name App, version 2.0 and release 13 give "App/2.0 (Linux;Android 13)
        // AndroidXMedia3/1.6.1".
        StringBuilder sb = new StringBuilder();
        sb.append(appName);
        sb.append("/");
        sb.append(versionName);
        sb.append(" (Linux;Android ");
        sb.append(Build.VERSION.RELEASE);
        sb.append(") AndroidXMedia3/1.6.1");
        String agent = sb.toString();
        Intrinsics.checkNotNullExpressionValue(agent, "getUserAgent(...)");
        userAgent = agent;
    }
}
