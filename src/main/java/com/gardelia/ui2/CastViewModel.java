/*
 * Holds cast state: a selected device id and name kept static and shared by every instance, plus a
 * per-instance cast URL, title and list of discovered devices.
 */
package com.gardelia.ui2;

import android.app.Application;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class CastViewModel extends androidx.lifecycle.AndroidViewModel {
    public static String castDeviceName = "";
    public static String castDeviceId = "";
    public String castUrl = "";
    public String castTitle = "";
    public final ArrayList devices = new ArrayList();

    public CastViewModel(@NotNull Application application) {
        super(application);
    }
}
