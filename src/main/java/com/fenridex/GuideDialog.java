/*
 * An AnimatedDialog whose class-level state is shared by every instance: a shown flag, a
 * GuideSettings object, and a delegate built by PrefDelegates.intDelegate(0).
 */
package com.fenridex;

import android.content.Context;

import com.net.ping.PrefDelegates;
import com.prefs.CastManager;
import com.dialog.AnimatedDialog;

public final class GuideDialog extends AnimatedDialog {
    public static boolean shown;
    public static final GuideSettings settings = new GuideSettings();
    public static final CastManager castManager$delegate = PrefDelegates.intDelegate(0);

    /** The stored count of guide views, for the log. */
    public static int status() {
        return settings.getTvGuideTime();
    }

    public GuideDialog(Context context, int i) {
        super(context, i);
    }
}
