/*
 * Provides lazily evaluated pieces of SplashActivity, selected by caseIndex: image loader and disk
 * cache builds, status text changes, and the agreement, DoH and line dialogs. Cases 3 and 5 build
 * dialogs whose callbacks are further instances of this class: 6 and 7 for the agreement dialog,
 * and 8 for the line dialog. Case 7 persists the privacy flag, starts app-wide initialization,
 * applies the stored init data when the device is offline, and then loads the banner.
 */
package com.app.startup;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.c.data.InitData;
import com.c.data.StaticGroup;
import kotlin.jvm.internal.Intrinsics;
import com.lantemex.ImageLoaderBuilder;
import com.files.FileHelper;
import com.scope.ScopeHolder;
import com.utils.AndroidUtilsKt;
import com.build.BuildFlags;
import kotlin.reflect.KProperty;
import com.platform.DefaultPlatform;
import com.paths.CoverCache;
import com.lanlarix.AppConfig;
import com.lanlarix.AppState;
import com.lanlarix.DeviceIds;
import com.lanlarix.PreferenceDelegate;
import com.appinit.AppCoroutines;
import com.fenridex.AgreementDialog;
import com.fenridex.DohDialog;
import com.fenridex.LineDialog;
import com.diskcache.DiskCacheBuilder;
import kotlin.Unit;
import com.net.ping.AppConstants;
import com.net.ping.AppConfigStore;
import com.net.ping.AppUtils;
import com.net.ping.ImageUrlResolver;
import com.net.ping.LineRepository;
import com.net.ping.MemoryCache;
import com.pridalio.ToastUtil;
import com.solrenix.film.main.ui.SplashActivity;
import kotlin.jvm.functions.Function0;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SplashActivityTask implements Function0 {
    public final int caseIndex;
    public final SplashActivity activity;

    public SplashActivityTask(SplashActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SplashActivity splashActivity = this.activity;
        switch (this.caseIndex) {
            case 0:
                KProperty[] itemProvider2Arr = SplashActivity.propertyDelegates;
                ImageLoaderBuilder imageLoaderBuilder = new ImageLoaderBuilder(splashActivity);
                // memoryPercent is the only builder setting changed before build.
                imageLoaderBuilder.memoryPercent = 0.25d;
                return imageLoaderBuilder.build();
            case 1:
                KProperty[] itemProvider2Arr2 = SplashActivity.propertyDelegates;
                DiskCacheBuilder diskCacheBuilder = new DiskCacheBuilder();
                File cacheDir = splashActivity.getCacheDir();
                Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
                File file = FileHelper.getOrCreateDir(cacheDir, "cover_cache");
                String str = CoverCache.INSTANCE;
                diskCacheBuilder.directory = DefaultPlatform.fromFile(file);
                diskCacheBuilder.lowSpaceRatio = 0.0d;
                // 104857600 bytes is 100 × 1024 × 1024, a 100 MiB cap. lowSpaceRatio is set to 0
                // alongside it, and the directory is cover_cache under the app's cache dir.
                diskCacheBuilder.maxSizeBytes = 104857600L;
                return diskCacheBuilder.build();
            case 2:
                KProperty[] itemProvider2Arr3 = SplashActivity.propertyDelegates;
                splashActivity.getStatusText().setText("点击跳过");
                splashActivity.needsRoute = true;
                return unit;
            case 3:
                KProperty[] itemProvider2Arr4 = SplashActivity.propertyDelegates;
                // The agreement dialog gets case 6 as its first callback and case 7 as its second.
                // Case 6 ends the process; case 7 writes app_privacy and continues startup.
                return new AgreementDialog(splashActivity, new SplashActivityTask(splashActivity, 6), new SplashActivityTask(splashActivity, 7));
            case 4:
                KProperty[] itemProvider2Arr5 = SplashActivity.propertyDelegates;
                return new DohDialog(splashActivity, doh -> {
                    splashActivity.onSelectDoh(doh);
                    return unit;
                });
            case 5:
                KProperty[] itemProvider2Arr6 = SplashActivity.propertyDelegates;
                return new LineDialog(splashActivity, new SplashActivityTask(splashActivity, 8), line -> {
                    splashActivity.onSelectLine(line);
                    return unit;
                });
            case 6:
                KProperty[] itemProvider2Arr7 = SplashActivity.propertyDelegates;
                ActivityManager activityManager = (ActivityManager) splashActivity.getSystemService(ActivityManager.class);
                if (activityManager != null) {
                    Iterable<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
                    Intrinsics.checkNotNullExpressionValue(appTasks, "appTasks");
                    // Every app task is finished and removed before background processes of this
                    // package are killed. When no ActivityManager is available, both steps are
                    // skipped and the process still exits.
                    for (ActivityManager.AppTask appTask : appTasks) {
                        appTask.finishAndRemoveTask();
                    }
                    activityManager.killBackgroundProcesses(splashActivity.getPackageName());
                }
                // System.exit does not return normally. The throw after it gives the branch a
                // terminal statement and runs only if exit returns.
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 7:
                KProperty[] itemProvider2Arr8 = SplashActivity.propertyDelegates;
                // Mode 0 is Context.MODE_PRIVATE. apply writes the flag asynchronously, so the
                // rest of this case does not wait for the disk.
                SharedPreferences.Editor edit = splashActivity.getSharedPreferences("app_common_config", 0).edit();
                edit.putBoolean("app_privacy", true);
                edit.apply();
                Application application = DeviceIds.appContext;
                DeviceIds.appContext = AppState.getAppContext();
                // The device id is requested only after appContext has been replaced with
                // AppState's context.
                DeviceIds.getDeviceId();
                ScopeHolder scopeHolder = AppCoroutines.INSTANCE;
                Context applicationContext = AppState.getAppContext().getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppCoroutines.init(applicationContext);
                int i = BuildFlags.mode;
                // When the device is offline, the init data from AppConfigStore is applied
                // locally. When it is online, this whole block is skipped and execution goes
                // straight to the log and loadBanner.
                if (!AndroidUtilsKt.isNetworkConnected(AppState.getAppContext())) {
                    InitData initData = AppConfigStore.INSTANCE.getInitData();
                    // Seeds inviteUrl with the fixed path user/invite before any other offline
                    // setup.
                    MemoryCache.entries.put("inviteUrl", "user/invite");
                    ImageUrlResolver imageUrlResolver = ImageUrlResolver.INSTANCE;
                    List<StaticGroup> groups = initData.getGroups();
                    imageUrlResolver.getClass();
                    ImageUrlResolver.updateGroups(groups);
                    AppConfig appConfig = AppConfig.INSTANCE;
                    appConfig.getClass();
                    AppConfig.initData = initData;
                    HashMap hashMap = PreferenceDelegate.valueCache;
                    Map<String, Object> config = initData.getConfig();
                    Intrinsics.checkNotNullParameter(config, "from");
                    HashMap hashMap2 = PreferenceDelegate.valueCache;
                    // Config entries are copied first and user-center URLs second, so on a
                    // duplicate key the user-center value replaces the config value in valueCache.
                    hashMap2.putAll(config);
                    Map<String, Object> userCenterUrls = initData.getUserCenterUrls();
                    Intrinsics.checkNotNullParameter(userCenterUrls, "from");
                    hashMap2.putAll(userCenterUrls);
                    AppConfig.logEnabled = true;
                    LineRepository lineRepository = LineRepository.INSTANCE;
                    // Text domains and URLs from the same init data are saved together as domain
                    // sets.
                    LineRepository.saveDomainSets(initData.getTxtDomains(), initData.getUrls());
                    int i2 = AppConstants.DEFAULT_VALUE;
                    KProperty itemProvider2 = AppConfig.properties[1];
                    long longValue = ((Number) AppConfig.heartbeatDelegate.getValue(appConfig, itemProvider2)).longValue();
                    int i3 = AppConstants.DEFAULT_VALUE;
                }
                AppUtils.logError("lazy init");
                // Runs whether or not the device is online.
                splashActivity.loadBanner();
                return unit;
            default:
                KProperty[] itemProvider2Arr9 = SplashActivity.propertyDelegates;
                // Reached by index 8, the line dialog's first callback, and by any index above 7;
                // it shows a fixed toast.
                ToastUtil.showToast(splashActivity, "线路检测异常");
                return unit;
        }
    }
}
