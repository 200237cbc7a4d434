/*
 * Robolectric's Environment has no external storage volume, so Environment.isExternalStorageManager()
 * fails on an empty list. This shadow, registered in robolectric.properties, answers as a device
 * where the app was not granted all-files access.
 */
package com.c;

import android.os.Environment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Extending ShadowEnvironment keeps all its other shadowed methods; only this one static is
 * replaced.
 */
@Implements(Environment.class)
public class ShadowExternalStorage extends ShadowEnvironment {
    @Implementation
    protected static boolean isExternalStorageManager() {
        // The answer is fixed and consults no storage volume, so the empty volume list is never
        // touched.
        return false;
    }
}
