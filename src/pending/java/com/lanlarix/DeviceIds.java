package com.lanlarix;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import com.X0h.N5U;
import com.X8g.acs;
import com.X8g.f1U;
import com.gardelia.CastManager;
import com.krW.V3Y;
import com.alsaren.StartupTask;
import com.net.ping.MmkvPropertyDelegate;
import com.random.RandomStrings;

public abstract class DeviceIds {
    public static Application appContext;

    public static final V3Y deviceIdHolder;

    public static final V3Y deviceCreatedHolder;
    static {
        // Both holders are built through StartupTask 6 and 7, and their values are only computed
        // on first access.
        V3Y lazy = com.GFk.hoM.wgg(new StartupTask(6));
        deviceIdHolder = lazy;
        V3Y lazy2 = com.GFk.hoM.wgg(new StartupTask(7));
        deviceCreatedHolder = lazy2;
    }

    // Returns the stored device id; otherwise stores ANDROID_ID, or a random 21-character id
    // when ANDROID_ID is blank or starts with "0000", together with the creation time.
    public static String getDeviceId() {
        DeviceStore store = DeviceStore.INSTANCE;
        N5U[] properties = DeviceStore.properties;
        N5U deviceIdProperty = properties[0];
        MmkvPropertyDelegate deviceIdDelegate = DeviceStore.deviceIdDelegate;
        String storedId = (String) deviceIdDelegate.getValue(store, deviceIdProperty);
        // A non-blank stored id wins, so the id stays stable across launches once written.
        if (!acs.GFk(storedId)) {
            return storedId;
        }
        Context context = appContext;
        if (context == null) {
            com.DK4.aZT.aZT("application");
            // Fails when appContext was never assigned, so it must be set before the first call
            // that misses the store.
            throw null;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        if (androidId == null) {
            androidId = "";
        }
        // The creation time is written before the id. A crash between the writes leaves a time
        // without an id, and the next call rewrites both.
        if (!acs.GFk(androidId) && !f1U.aBm(androidId, "0000", false)) {
            long currentTimeMillis = System.currentTimeMillis();
            N5U createdAtProperty = properties[3];
            Long createdAt = currentTimeMillis;
            DeviceStore.deviceCreatedAtDelegate.setValue(store, createdAtProperty, createdAt);
            deviceIdDelegate.setValue(store, properties[0], androidId);
            return androidId;
        }
        // Used when ANDROID_ID is blank or begins with "0000". The third argument, false, is
        // passed unchanged to f1U.aBm.
        String randomId = RandomStrings.nextString(com.cUq.Pun.Default, 21);
        long currentTimeMillis = System.currentTimeMillis();
        N5U createdAtProperty = properties[3];
        Long createdAt = currentTimeMillis;
        DeviceStore.deviceCreatedAtDelegate.setValue(store, createdAtProperty, createdAt);
        deviceIdDelegate.setValue(store, properties[0], randomId);
        return randomId;
    }

    // Returns the stored creation time, recording the current time when none is stored yet.
    public static String getDeviceCreatedAt() {
        DeviceStore store = DeviceStore.INSTANCE;
        N5U[] properties = DeviceStore.properties;
        N5U createdAtProperty = properties[3];
        CastManager createdAtDelegate = DeviceStore.deviceCreatedAtDelegate;
        long longValue = ((Number) createdAtDelegate.getValue(store, createdAtProperty)).longValue();
        if (longValue > 0L) {
            return String.valueOf(longValue);
        }
        long currentTimeMillis = System.currentTimeMillis();
        createdAtDelegate.setValue(store, properties[3], currentTimeMillis);
        return String.valueOf(currentTimeMillis);
    }
}
