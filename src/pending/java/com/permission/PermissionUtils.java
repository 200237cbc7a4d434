package com.permission;

import android.content.Context;

import java.util.List;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** True when every one of permissions is granted. */
    public static boolean hasPermissions(Context context, List<String> permissions) {
        return Permissions.INSTANCE.isGranted(context, permissions);
    }
}
