/*
 * Runs cacheRefreshJob inside a channelFlow and suspends while a DownloadCollector built from the
 * view model collects what it sends.
 */
package com.cinema.favor

import android.content.Context
import com.nornedex.cacheRefreshJob
import com.support.DownloadCollector
import kotlinx.coroutines.flow.channelFlow

class ContextDownloadTask(
    private val context: Context,
    private val viewModel: DownloadViewModel
) {

    suspend fun run() {
        channelFlow { cacheRefreshJob(context) }
            .collect(DownloadCollector(viewModel, 2))
    }
}
