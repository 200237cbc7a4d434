/*
 * Wraps a LiveData in a SettingFlow as an extension call.
 */
package com.base

import androidx.lifecycle.LiveData
import com.lannolin.SettingFlow

fun <T> LiveData<T>.toSettingFlow(): SettingFlow<T> = SettingFlow(this)
