package com.game;

import com.DK4.mC9;
import com.DK4.tYG;
import com.X0h.N5U;
import com.velvinia.callbacks.ObjectFactory;
import com.net.ping.Ovs;
import com.net.ping.c7N;
import com.net.ping.tGx;
import com.krW.V3Y;
import com.tencent.mmkv.MMKV;

/**
 * Provides a single lazily created MMKV instance and the config key that is read from it.
 */
public final class MmkvProvider implements tGx {
    public static final N5U[] properties;
    public static final MmkvProvider INSTANCE;
    public static final V3Y mmkvLazy;
    public static final c7N configKey;

    @Override
    public final MMKV m64() {
        // The instance is created on first access and reused on every later call.
        return (MMKV) mmkvLazy.getValue();
    }

    static {
        // The config property maps to a getter that returns a String; properties[0] is the slot
        // that GameConfigCache reads.
        mC9 configProperty = new mC9(MmkvProvider.class, "config", "getConfig()Ljava/lang/String;", 0);
        properties = new N5U[]{tYG.m64.hoM(configProperty)};
        INSTANCE = new MmkvProvider();
        // Creation is deferred until m64 is first called.
        mmkvLazy = com.GFk.hoM.wgg(new ObjectFactory(9));
        configKey = Ovs.Pun();
    }
}
