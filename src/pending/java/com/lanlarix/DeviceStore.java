package com.lanlarix;

import com.DK4.DmG;
import com.DK4.mC9;
import com.DK4.tYG;
import com.X0h.N5U;
import com.gardelia.CastManager;
import com.krW.V3Y;
import com.alsaren.StartupTask;
import com.net.ping.ConfigProvider;
import com.net.ping.MmkvPropertyDelegate;
import com.net.ping.PrefDelegates;
import com.tencent.mmkv.MMKV;
import com.util.Logger2;

public final class DeviceStore implements ConfigProvider {

    public static final N5U[] properties;

    public static final DeviceStore INSTANCE;

    public static final V3Y storage;

    public static final MmkvPropertyDelegate deviceIdDelegate;

    public static final MmkvPropertyDelegate uuidDelegate;

    public static final CastManager deviceCreatedAtDelegate;

    static {
        N5U[] delegates = new N5U[4];
        mC9 prop0 = new mC9(DeviceStore.class, "deviceId", "getDeviceId()Ljava/lang/String;", 0);
        DmG factory = tYG.m64;
        delegates[0] = factory.hoM(prop0);
        delegates[1] = Logger2.createMutableProperty(DeviceStore.class, "uuid", "getUuid()Ljava/lang/String;", 0, factory);
        delegates[2] = Logger2.createMutableProperty(DeviceStore.class, "registerAt", "getRegisterAt()J", 0, factory);
        delegates[3] = Logger2.createMutableProperty(DeviceStore.class, "deviceCreatedAt", "getDeviceCreatedAt()J", 0, factory);
        properties = delegates;
        DeviceStore obj = new DeviceStore();
        INSTANCE = obj;
        V3Y lazy = com.GFk.hoM.wgg(new StartupTask(8));
        storage = lazy;
        // deviceIdDelegate and deviceCreatedAtDelegate must match properties indexes 0 and 3,
        // which DeviceIds reads.
        deviceIdDelegate = PrefDelegates.namedDelegate("");
        uuidDelegate = PrefDelegates.namedDelegate("");
        // This extra long delegate is built and discarded.
        PrefDelegates.longDelegate();
        deviceCreatedAtDelegate = PrefDelegates.longDelegate();
    }

    @Override
    public final MMKV getMmkv() {
        // The MMKV instance is created only on first access, not when the class loads.
        V3Y lazy = storage;
        MMKV value = (MMKV) lazy.getValue();
        return value;
    }
}
