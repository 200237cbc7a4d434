/*
 * Sets the cutout mode on the given layout params in place, only on Android P (API 28) and later,
 * where the field exists; on earlier versions the params are left untouched.
 */
package com.cutout

import android.os.Build
import android.view.WindowManager

/** Lets a full-screen window draw into the display cutout on the short edges. */
object DisplayCutoutHelper {
    @JvmStatic
    fun applyCutoutMode(layoutParams: WindowManager.LayoutParams) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}
