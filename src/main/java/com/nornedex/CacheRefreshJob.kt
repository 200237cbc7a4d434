package com.nornedex

import android.content.Context
import com.download.DownloadUtil
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * While the scope is active, sends a snapshot of the registry's values once per second.
 */
suspend fun ProducerScope<List<Any?>>.cacheRefreshJob(context: Context) {
    val registry = DownloadUtil.getDownloadManager(context)
    // 每 1s 拉一次
    while (isActive) {
        // Reads the registry's current values on every pass, so each emission is a fresh snapshot.
        val channels = registry.downloads.values
        // Copies into a list so the emitted value does not change when the registry map changes
        // later.
        val list = channels.toList()
        send(list)
        delay(1000L)
    }
}
