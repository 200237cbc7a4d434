/*
 * createOneShot needs API 26, hence RequiresApi, so callers must check the SDK level before
 * calling defaultEffect.
 */
package com.vibration

import android.os.Build
import android.os.VibrationEffect
import androidx.annotation.RequiresApi

object Vibrations {
    /** The short buzz after a scan: 200 ms at the device's default strength, as on older versions. */
    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun defaultEffect(): VibrationEffect = VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE)
}
