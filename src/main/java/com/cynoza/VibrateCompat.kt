/*
 * Builds a one-shot vibration effect; VibrationEffect exists only from API 26, so callers must
 * check the version first.
 */
package com.cynoza

import android.os.VibrationEffect

object VibrateCompat {
    /** The short pulse of a successful scan: 200 ms at the default strength (API 26+). */
    @JvmStatic
    fun createEffect(): VibrationEffect = VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE)
}
