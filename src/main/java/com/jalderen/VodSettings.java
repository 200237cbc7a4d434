/*
 * Singleton store of playback settings kept in the MMKV instance with ID "vodSetting". Each
 * setting is a PrefDelegates delegate created with an int or boolean argument. Each getter calls
 * its delegate with this object and the KProperty at a fixed PROPERTIES index, and getMmkv returns
 * the store through ConfigProvider. All of this state is static and is set up once during class
 * initialization.
 */
package com.jalderen;

import com.common.Logger2;
import com.prefs.CastManager;
import com.net.ping.ConfigProvider;
import com.net.ping.PrefDelegates;
import kotlin.reflect.KProperty;
import com.ixtafen.MutablePropertyReference;
import com.ixtafen.Reflection;
import com.tencent.mmkv.MMKV;

public final class VodSettings implements ConfigProvider
{

    public static final MMKV STORE;

    /**
     * 音量设置
     */
    public static final CastManager volumeProperty;

    /**
     * 是否加速
     */
    public static final CastManager accelerateStatusProperty;

    /**
     * 加速倍速 默认为1
     */
    public static final CastManager pressSpeedIndexProperty;

    /**
     * 片头
     */
    public static final CastManager playStartProperty;

    /**
     * 片尾
     */
    public static final CastManager playEndProperty;

    /**
     * 是否显示弹幕
     */
    public static final CastManager danmakuSelectProperty;


    /**
     * Reads through volumeProperty with the volume reference at index 0 and unboxes the Number it
     * returns; this delegate was built with 1.
     */
    public final int getVolume2() {
        KProperty property = PROPERTIES[0];
        return ((Number) volumeProperty.getValue(this, property)).intValue();
    }

    /**
     * Java runs static initializers in textual order, so this array is filled before the static
     * block below. The getters rely on its order: 0 volume, 4 accelerateStatus, 5 pressSpeedIndex,
     * 6 playStart, 7 playEnd, 8 danmakuSelect. Reordering the entries would hand a delegate the
     * wrong property.
     */
    public static final KProperty[] PROPERTIES = new KProperty[]{
            Reflection.factory.mutableProperty1(new MutablePropertyReference(VodSettings.class, "volume", "getVolume()I", 0)),
            Logger2.propertyReference(VodSettings.class, "brightness", "getBrightness()F", 0, Reflection.factory),
            Logger2.propertyReference(VodSettings.class, "speed", "getSpeed()F", 0, Reflection.factory),
            Logger2.propertyReference(VodSettings.class, "accelerate", "getAccelerate()Z", 0, Reflection.factory),
            Logger2.propertyReference(VodSettings.class, "accelerateStatus", "getAccelerateStatus()I", 0, Reflection.factory),
            Logger2.propertyReference(VodSettings.class, "pressSpeedIndex", "getPressSpeedIndex()I", 0, Reflection.factory),
            Logger2.propertyReference(VodSettings.class, "playStart", "getPlayStart()I", 0, Reflection.factory),
            Logger2.propertyReference(VodSettings.class, "playEnd", "getPlayEnd()I", 0, Reflection.factory),
            Logger2.propertyReference(VodSettings.class, "danmakuSelect", "getDanmakuSelect()Z", 0, Reflection.factory)
    };
    /**
     * Assigned first in the static block, before STORE and the delegates exist, so construction
     * must not read any setting.
     */
    public static final VodSettings INSTANCE;

    static {

        final VodSettings instance = new VodSettings();
        INSTANCE = instance;

        MMKV mmkv = MMKV.mmkvWithID("vodSetting");
        STORE = mmkv;

        // The delegates are created after STORE is assigned. Only these six delegates are kept,
        // for volume, accelerateStatus, pressSpeedIndex, playStart, playEnd and danmakuSelect.
        volumeProperty = PrefDelegates.intDelegate(1);
        // delegate is created but not kept
        PrefDelegates.boolDelegate(false);
        accelerateStatusProperty = PrefDelegates.intDelegate(-1);
        pressSpeedIndexProperty = PrefDelegates.intDelegate(1);
        playStartProperty = PrefDelegates.intDelegate(0);
        playEndProperty = PrefDelegates.intDelegate(0);
        danmakuSelectProperty = PrefDelegates.boolDelegate(true);

    }

    /**
     * Index 5 is the pressSpeedIndex reference; the cast and unbox work as in getVolume2.
     */
    public final int getPressSpeedIndex2() {
        KProperty property = PROPERTIES[5];

        return ((Number) pressSpeedIndexProperty.getValue(this, property)).intValue();

    }

    /**
     * Index 4; unlike the other int delegates, this one was built with -1.
     */
    public final int getAccelerateStatus2() {
        KProperty property = PROPERTIES[4];
        return ((Number) accelerateStatusProperty.getValue(this, property)).intValue();
    }


    public final int getPlayStart2() {
        KProperty property = PROPERTIES[6];

        return ((Number) playStartProperty.getValue(this, property)).intValue();
    }

    public final int getPlayEnd2() {
        KProperty property = PROPERTIES[7];

        return ((Number) playEndProperty.getValue(this, property)).intValue();
    }

    /**
     * Reading and writing both use index 8; the value is boxed as a Boolean on write and unboxed
     * on read.
     */
    public final boolean getDanmakuSelect() {
        return ((Boolean) danmakuSelectProperty.getValue(this, PROPERTIES[8])).booleanValue();
    }

    public final void setDanmakuSelect(boolean select) {
        danmakuSelectProperty.setValue(this, PROPERTIES[8], Boolean.valueOf(select));
    }

    /**
     * Returns the single static store, so every caller sees the same MMKV instance.
     */
    @Override
    public final MMKV getMmkv() {
        return STORE;
    }
}
