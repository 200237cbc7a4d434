/*
 * Persists device identity values in one lazily opened MMKV store and returns that store from
 * getMmkv for ConfigProvider. Four mutable property references name the stored values: deviceId,
 * uuid, registerAt and deviceCreatedAt. DeviceIds reads and writes them by index, so the order of
 * properties and the delegates must stay aligned.
 */
package com.lanlarix;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;
import com.prefs.CastManager;
import kotlin.Lazy;
import com.alsaren.StartupTask;
import com.net.ping.ConfigProvider;
import com.net.ping.MmkvPropertyDelegate;
import com.net.ping.PrefDelegates;
import com.tencent.mmkv.MMKV;
import com.alvanex.Logger2;

public final class DeviceStore implements ConfigProvider {

    /**
     * DeviceIds relies on index 0 for the id and index 3 for the creation time.
     */
    public static final KProperty[] properties;

    public static final DeviceStore INSTANCE;

    public static final Lazy storage;

    public static final MmkvPropertyDelegate deviceIdDelegate;

    public static final MmkvPropertyDelegate uuidDelegate;

    public static final CastManager deviceCreatedAtDelegate;

    static {
        KProperty[] delegates = new KProperty[4];
        MutablePropertyReference1Impl prop0 = new MutablePropertyReference1Impl(DeviceStore.class, "deviceId", "getDeviceId()Ljava/lang/String;", 0);
        ReflectionFactory factory = new ReflectionFactory();
        delegates[0] = factory.mutableProperty1(prop0);
        delegates[1] = Logger2.createMutableProperty(DeviceStore.class, "uuid", "getUuid()Ljava/lang/String;", 0, factory);
        delegates[2] = Logger2.createMutableProperty(DeviceStore.class, "registerAt", "getRegisterAt()J", 0, factory);
        delegates[3] = Logger2.createMutableProperty(DeviceStore.class, "deviceCreatedAt", "getDeviceCreatedAt()J", 0, factory);
        properties = delegates;
        DeviceStore obj = new DeviceStore();
        INSTANCE = obj;
        // The MMKV instance is created by StartupTask on the first getMmkv call, not at class
        // load.
        Lazy lazy = kotlin.LazyKt.lazy(new StartupTask(8));
        storage = lazy;
        // Both string delegates default to the empty string, which DeviceIds treats as blank,
        // meaning no id yet.
        deviceIdDelegate = PrefDelegates.namedDelegate("");
        uuidDelegate = PrefDelegates.namedDelegate("");
        PrefDelegates.longDelegate();
        deviceCreatedAtDelegate = PrefDelegates.longDelegate();
    }

    @Override
    public final MMKV getMmkv() {
        Lazy lazy = storage;
        MMKV value = (MMKV) lazy.getValue();
        return value;
    }

    /** The settings store that keeps the device id and creation time (AppSettings). */
    public static final Lazy prefs = kotlin.LazyKt.lazy(new com.velvinia.callbacks.ObjectFactory(8));

    /** The device description the API requests carry (built once). */
    public static final Lazy deviceInfo = kotlin.LazyKt.lazy(new StartupTask(25));

    /**
     * Casts the lazy value to KeyValueStore on each call. The object itself is built once on first
     * access, and getPrefs returns the same one.
     */
    public static com.zalneren.KeyValueStore prefs() {
        return (com.zalneren.KeyValueStore) prefs.getValue();
    }

    public static com.zalneren.KeyValueStore getPrefs() {
        return prefs();
    }

    /** The advertising id (GAID), looked up once (DeviceIds). */
    public static final Lazy gaid = DeviceIds.deviceIdHolder;
}
