/* Stand-in for EasyFloat's permission check (not served): whether the app may draw over other apps. */
package com.viewbindings;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static boolean hasOverlayPermission(Context context) {
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
    }
}
