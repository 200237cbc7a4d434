package com.common;

import android.content.Context;

import com.utils.AndroidUtilsKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import com.scopes.ScopeDefaults;
import com.services.ServiceContext;
import com.services.ServiceRef;

public abstract class DeviceUtils {

    public static final Lazy serviceLazy = AndroidUtilsKt.createSynchronizedLazy(new ServiceLazy(ServiceContext.class.getName()));

    /**
     * On large screens, values below 4 become abs(value)+1: for example 2 becomes 3 and -5 becomes
     * 6. Other values pass through unchanged.
     */
    public static int clampScreenValue(Context context, int value) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        if (isLargeScreen(context)) {
            if (value < 4) {
                value = Math.abs(value) + 1;
            }
        }
        return value;
    }

    public static final ServiceRef getService(Class<?> cls) {
        ServiceContext serviceContext = (ServiceContext) serviceLazy.getValue();
        serviceContext.getClass();
        return serviceContext.resolve(cls, ScopeDefaults.DEFAULT, null);
    }

    public static final boolean isLargeScreen(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Masks the screen-size bits of screenLayout; 3 or above covers large and extra-large
        // screens.
        int screenLayout = context.getResources().getConfiguration().screenLayout & 15;
        return screenLayout >= 3;
    }

}
