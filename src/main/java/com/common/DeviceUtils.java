/*
 * Provides two screen-size helpers and a JSON adapter lookup. isLargeScreen reads the
 * configuration's size bits, and clampScreenValue raises small values only on large screens.
 * getService resolves the shared Moshi instance through serviceLazy, then asks it for an adapter.
 */
package com.common;

import android.content.Context;

import com.utils.AndroidUtilsKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public abstract class DeviceUtils {

    public static final Lazy serviceLazy = AndroidUtilsKt.createSynchronizedLazy(new ServiceLazy(Moshi.class.getName()));

    /**
     * On large screens any value below 4 becomes its absolute value plus one, so 2 gives 3 and -5
     * gives 6; values of 4 and above, and every value on smaller screens, come back unchanged.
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

    public static final JsonAdapter getService(Class<?> cls) {
        Moshi serviceContext = (Moshi) serviceLazy.getValue();
        serviceContext.getClass();
        return serviceContext.adapter(cls, Util.NO_ANNOTATIONS, null);
    }

    public static final boolean isLargeScreen(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Masking with 15 keeps only the screen-size bits; 3 is large and 4 extra-large, so both
        // count as large.
        int screenLayout = context.getResources().getConfiguration().screenLayout & 15;
        return screenLayout >= 3;
    }

}
