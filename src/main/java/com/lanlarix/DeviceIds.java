/*
 * Produces a per-install id and its creation time, both persisted through DeviceStore's delegates.
 * The first call to getDeviceId picks and saves an id, and later calls return the saved one.
 * getDeviceCreatedAt fills in a time if none was saved.
 */
package com.lanlarix;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import com.prefs.CastManager;
import kotlin.Lazy;
import com.alsaren.StartupTask;
import com.net.ping.MmkvPropertyDelegate;
import com.random.RandomStrings;

public abstract class DeviceIds {
    public static Application appContext;

    public static final Lazy deviceIdHolder;

    public static final Lazy deviceCreatedHolder;
    static {
        // Both holders build their values through StartupTask on first access, not here.
        Lazy lazy = kotlin.LazyKt.lazy(new StartupTask(6));
        deviceIdHolder = lazy;
        Lazy lazy2 = kotlin.LazyKt.lazy(new StartupTask(7));
        deviceCreatedHolder = lazy2;
    }

    // Returns the stored device id; otherwise stores ANDROID_ID, or a random 21-character id
    // when ANDROID_ID is blank or starts with "0000", together with the creation time.
    public static String getDeviceId() {
        DeviceStore store = DeviceStore.INSTANCE;
        KProperty[] properties = DeviceStore.properties;
        KProperty deviceIdProperty = properties[0];
        MmkvPropertyDelegate deviceIdDelegate = DeviceStore.deviceIdDelegate;
        // Any non-blank stored id is returned unchanged; blank means no id has been chosen yet.
        String storedId = (String) deviceIdDelegate.getValue(store, deviceIdProperty);
        if (!StringsKt.isBlank(storedId)) {
            return storedId;
        }
        // appContext is needed only when no id is stored, and reaching this point before it is set
        // throws.
        Context context = appContext;
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        // A null ANDROID_ID becomes empty, so the blank check below rejects it and a random id is
        // used.
        if (androidId == null) {
            androidId = "";
        }
        // Case-sensitive prefix test: blank ids and ids such as "0000a1" get a random id instead,
        // while "a1b2c3" is stored.
        if (!StringsKt.isBlank(androidId) && !StringsKt.startsWith(androidId, "0000", false)) {
            long currentTimeMillis = System.currentTimeMillis();
            KProperty createdAtProperty = properties[3];
            Long createdAt = currentTimeMillis;
            // The creation time is written before the id, and both are overwritten each time a new
            // id is chosen.
            DeviceStore.deviceCreatedAtDelegate.setValue(store, createdAtProperty, createdAt);
            deviceIdDelegate.setValue(store, properties[0], androidId);
            return androidId;
        }
        // The fallback id is 21 characters from RandomStrings, drawn with Kotlin's default random
        // source.
        String randomId = RandomStrings.nextString(kotlin.random.Random.Default, 21);
        long currentTimeMillis = System.currentTimeMillis();
        KProperty createdAtProperty = properties[3];
        Long createdAt = currentTimeMillis;
        DeviceStore.deviceCreatedAtDelegate.setValue(store, createdAtProperty, createdAt);
        deviceIdDelegate.setValue(store, properties[0], randomId);
        return randomId;
    }

    // Returns the stored creation time, recording the current time when none is stored yet.
    public static String getDeviceCreatedAt() {
        DeviceStore store = DeviceStore.INSTANCE;
        KProperty[] properties = DeviceStore.properties;
        KProperty createdAtProperty = properties[3];
        CastManager createdAtDelegate = DeviceStore.deviceCreatedAtDelegate;
        long longValue = ((Number) createdAtDelegate.getValue(store, createdAtProperty)).longValue();
        // Only a positive stored time counts. Zero or a negative value is replaced with the
        // current millisecond count, which is stored and returned as a decimal string.
        if (longValue > 0L) {
            return String.valueOf(longValue);
        }
        long currentTimeMillis = System.currentTimeMillis();
        createdAtDelegate.setValue(store, properties[3], currentTimeMillis);
        return String.valueOf(currentTimeMillis);
    }

    /** The name the search screen gives getDeviceId(). */
    public static String current() {
        return getDeviceId();
    }
}
