/*
 * Read-only view of the stored player settings: each getter forwards to a VodSettings getter on
 * every call, with nothing cached here.
 */
package com.playerconfig;

import com.jalderen.VodSettings;

/** The stored player settings as the setting dialog reads them (kept by VodSettings). */
public final class VodPlaybackState {
    /**
     * The only instance, since the constructor is private.
     */
    public static final VodPlaybackState INSTANCE = new VodPlaybackState();

    private VodPlaybackState() {
    }

    public int getVolume() {
        return VodSettings.INSTANCE.getVolume2();
    }

    /** The accelerate switch: non-zero is on. */
    public int getMute() {
        // Reads getAccelerateStatus2, the same value PlayerSettingsHolder.getHardwareAccelerate
        // returns.
        return VodSettings.INSTANCE.getAccelerateStatus2();
    }

    /** The long-press speed level. */
    public int getScaleMode() {
        return VodSettings.INSTANCE.getPressSpeedIndex2();
    }

    /** Seconds of the opening to skip. */
    public int getStartOffset() {
        return VodSettings.INSTANCE.getPlayStart2();
    }

    /** Seconds of the ending to skip. */
    public int getEndOffset() {
        return VodSettings.INSTANCE.getPlayEnd2();
    }
}
