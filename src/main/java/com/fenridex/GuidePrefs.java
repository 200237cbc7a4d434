/*
 * Static holders, created once when the class loads and shared by every caller. The private
 * constructor keeps the class from being instantiated.
 */
package com.fenridex;

import com.net.ping.PrefDelegates;
import com.prefs.CastManager;

/** The TV guide's stored settings: how often the guide was shown, kept in MMKV (0 until stored). */
public final class GuidePrefs {
    public static final GuideSettings settings = new GuideSettings();

    public static final CastManager guideTimeDelegate = PrefDelegates.intDelegate(0);

    private GuidePrefs() {
    }
}
