package com.screen

import android.content.Context
import com.common.DeviceUtils

/** Column count for a grid on this screen; see DeviceUtils.clampScreenValue. */
fun Context.clampScreenValue(value: Int): Int = DeviceUtils.clampScreenValue(this, value)
