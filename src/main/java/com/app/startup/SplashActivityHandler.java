/*
 * Handles three kinds of values for SplashActivity, selected by caseIndex: a countdown tick,
 * freshly received init data, or a failure. The data path and the failure path both end in update,
 * so the splash continues either way.
 */
package com.app.startup;

import android.util.Log;

import com.c.data.InitData;
import kotlin.jvm.internal.Intrinsics;
import com.common.DeviceUtils;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import com.net.ping.AppConfigStore;
import com.net.ping.AppUtils;
import com.solrenix.film.main.ui.SplashActivity;
import kotlin.jvm.functions.Function1;

public final class SplashActivityHandler implements Function1 {
    public final int caseIndex;
    public final SplashActivity activity;

    public SplashActivityHandler(SplashActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SplashActivity splashActivity = this.activity;
        switch (this.caseIndex) {
            case 0:
                long longValue = ((Long) obj).longValue();
                KProperty[] itemProvider2Arr = SplashActivity.propertyDelegates;
                // Writes the remaining seconds before a fixed suffix; a tick of 3 yields the text
                // 3 followed by that suffix. A null or non-Long value fails at the cast or
                // unboxing above.
                splashActivity.getStatusText().setText(longValue + "秒 点击跳过");
                return unit;
            case 1:
                InitData initData = (InitData) obj;
                KProperty[] itemProvider2Arr2 = SplashActivity.propertyDelegates;
                Intrinsics.checkNotNullParameter(initData, "it");
                AppConfigStore appConfigStore = AppConfigStore.INSTANCE;
                appConfigStore.getClass();
                // The data is serialized to JSON and stored through the delegated property at
                // index 0 before update runs, so the stored copy is written even if update throws.
                String json = DeviceUtils.getService(InitData.class).toJson(initData);
                KProperty itemProvider2 = AppConfigStore.delegatedProperties[0];
                AppConfigStore.cachedInitDataDelegate.setValue(appConfigStore, itemProvider2, json);
                splashActivity.getClass();
                splashActivity.update(initData);
                return unit;
            default:
                Throwable th = (Throwable) obj;
                KProperty[] itemProvider2Arr3 = SplashActivity.propertyDelegates;
                Intrinsics.checkNotNullParameter(th, "it");
                // On failure, the activity is updated with whatever AppConfigStore.getInitData
                // returns instead of fresh data. The exception is then logged with its stack
                // trace.
                InitData initData2 = AppConfigStore.INSTANCE.getInitData();
                AppUtils.logError("ttt fail");
                splashActivity.getClass();
                splashActivity.update(initData2);
                Log.e("CCTT", "", th);
                return unit;
        }
    }
}
