/*
 * Keeps user data in the MMKV store named "user": the Me profile, the token, the push token and a
 * reminder switch. Each value goes through a delegate paired by index with an entry of properties
 * (0 me, 1 token, 2 pushToken, 3 reminder). getMmkv returns that store.
 */
package com.lanlarix;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;
import com.audio.AudioListenerHolder;
import com.c.data.Me;
import com.prefs.CastManager;
import com.net.ping.ConfigProvider;
import com.net.ping.MmkvNullableStringDecoder;
import com.net.ping.MmkvPropertyDelegate;
import com.net.ping.MmkvStringWriter;
import com.net.ping.PrefDelegates;
import com.tencent.mmkv.MMKV;
import com.alvanex.Logger2;

public final class UserStore implements ConfigProvider {

    public static final MmkvPropertyDelegate pushTokenDelegate;

    public static final AudioListenerHolder meDelegate;

    public static final KProperty[] properties;

    public static final UserStore INSTANCE;

    public static final MMKV kv;

    public static final CastManager reminderDelegate;

    public static final MmkvPropertyDelegate tokenDelegate;

    static {
        KProperty[] delegates = new KProperty[4];
        MutablePropertyReference1Impl prop0 = new MutablePropertyReference1Impl(UserStore.class, "me", "getMe()Lcom/c/data/Me;", 0);
        ReflectionFactory factory = new ReflectionFactory();
        delegates[0] = factory.mutableProperty1(prop0);
        delegates[1] = Logger2.createMutableProperty(UserStore.class, "token", "getToken()Ljava/lang/String;", 0, factory);
        delegates[2] = Logger2.createMutableProperty(UserStore.class, "pushToken", "getPushToken()Ljava/lang/String;", 0, factory);
        delegates[3] = Logger2.createMutableProperty(UserStore.class, "reminder", "getReminder()Z", 0, factory);
        properties = delegates;
        UserStore obj = new UserStore();
        INSTANCE = obj;
        // MMKV.mmkvWithID needs MMKV.initialize to have run, so this class must not load before
        // that.
        MMKV mmkv = MMKV.mmkvWithID("user");
        kv = mmkv;
        Class<Me> meClass = Me.class;
        // Default profile used when none is stored: empty strings and zeros, with "[visitor]" as
        // the second field and "default" in a later one.
        Me me = new Me("", "[visitor]", "", "", "", "", "", "", 0, 0, "", "", "", "", "", "", 0L, 0, 0, "default", false, new com.c.data.DomainLists(), "", false, new com.c.data.VipData(), false, 0);
        meDelegate = new AudioListenerHolder(meClass, 25, me, false);
        MmkvNullableStringDecoder decoder = MmkvNullableStringDecoder.INSTANCE;
        MmkvStringWriter writer = MmkvStringWriter.INSTANCE;
        // Token and push token share one decoder and writer, and both default to the empty string.
        tokenDelegate = new MmkvPropertyDelegate(decoder, writer, "");
        pushTokenDelegate = new MmkvPropertyDelegate(decoder, writer, "");
        // The reminder defaults to true.
        reminderDelegate = PrefDelegates.boolDelegate(true);
    }

    public final Me getMe2() {
        KProperty u = properties[0];
        AudioListenerHolder h = meDelegate;
        Object obj = h.getValue(this, u);
        return (Me) obj;
    }

    @Override
    public final MMKV getMmkv() {
        return kv;
    }

    /**
     * Reads through the same delegate that setReminder writes, with properties[3] as the key
     * property.
     */
    public final boolean isReminder() {
        KProperty u = properties[3];
        CastManager r = reminderDelegate;
        Object obj = r.getValue(this, u);
        return (Boolean) obj;
    }

    public final void setReminder(boolean value) {
        reminderDelegate.setValue(this, properties[3], Boolean.valueOf(value));
    }

    public final Me getMe() {
        return getMe2();
    }

    public final void setMe(Me value) {
        // Writes through the static AudioListenerHolder.setValue rather than the meDelegate
        // instance, passing this and the me property.
        AudioListenerHolder.setValue(this, properties[0], value);
    }

    public final String getPushToken() {
        return (String) pushTokenDelegate.getValue(this, properties[2]);
    }

    public final void setPushToken(String value) {
        pushTokenDelegate.setValue(this, properties[2], value);
    }

    /** This install's device id (DeviceIds). */
    public final String getDeviceId() {
        // May choose and persist a new device id on the first call, and needs DeviceIds.appContext
        // set by then.
        return DeviceIds.getDeviceId();
    }
}
