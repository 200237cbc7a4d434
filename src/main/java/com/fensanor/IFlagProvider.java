/*
 * Binder interface for reading typed flag values by key, each call taking a fallback default and
 * an int source, plus an init step that takes a wrapped object.
 */
package com.fensanor;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IFlagProvider extends IInterface {
    boolean getBooleanFlagValue(String key, boolean defaultValue, int source);

    int getIntFlagValue(String key, int defaultValue, int source);

    long getLongFlagValue(String key, long defaultValue, int source);

    String getStringFlagValue(String key, String defaultValue, int source);

    void init(IObjectWrapper wrapper);
}
