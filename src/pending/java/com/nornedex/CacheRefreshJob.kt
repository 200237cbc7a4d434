package com.nornedex

import android.content.Context
import com.flow.ValueProducer
import com.flow.ValueScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * While the scope is active, sends a snapshot of the registry's values once per second.
 */
suspend fun ValueScope.cacheRefreshJob(context: Context) {
    val registry = DataSourceConfig.obtain(context)
    // 每 1s 拉一次
    while (isActive) {
        // Reads the registry's current values on every pass, so each emission is a fresh snapshot.
        val channels = registry.map.values
        // Copies into a list so the emitted value does not change when the registry map changes
        // later.
        val list = channels.toList()
        (this as ValueProducer).emitValue(list)
        delay(1000L)
    }
}
