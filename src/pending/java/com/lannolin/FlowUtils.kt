package com.lannolin

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged

/** LiveData helpers of the shelf pages and their view models. */
object FlowUtils {
    /** Passes a value on only when it differs from the last one passed. */
    @JvmStatic
    fun <T> distinct(source: LiveData<T>): LiveData<T> = source.distinctUntilChanged()

    /** A read-only view of source for the screens to observe. */
    @JvmStatic
    fun <T> toSettingFlow(source: LiveData<T>): SettingFlow<T> = SettingFlow(source)
}
