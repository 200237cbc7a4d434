/*
 * Read-only view of stored player settings: each getter forwards to a numbered VodSettings getter
 * on every call, so values are read fresh each time and nothing is cached here.
 */
package com.player;

import com.jalderen.VodSettings;

/** The stored player settings as the setting popup reads them (kept by VodSettings). */
public final class PlayerSettingsHolder {
    /**
     * The only instance, since the constructor is private.
     */
    public static final PlayerSettingsHolder INSTANCE = new PlayerSettingsHolder();

    private PlayerSettingsHolder() {
    }

    public int getVolume() {
        return VodSettings.INSTANCE.getVolume2();
    }

    /** The accelerate switch: non-zero is on. */
    public int getHardwareAccelerate() {
        return VodSettings.INSTANCE.getAccelerateStatus2();
    }

    /** The long-press speed level. */
    public int getScaleMode() {
        return VodSettings.INSTANCE.getPressSpeedIndex2();
    }

    /** Seconds of the opening to skip. */
    public int getStartTime() {
        return VodSettings.INSTANCE.getPlayStart2();
    }

    /** Seconds of the ending to skip. */
    public int getEndTime() {
        return VodSettings.INSTANCE.getPlayEnd2();
    }
}
