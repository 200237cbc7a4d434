package com.cinema.favor

import android.content.Context
import com.nornedex.CacheRefreshJob
import com.support.DownloadCollector
import kotlinx.coroutines.flow.channelFlow

class ContextDownloadTask(
    private val context: Context,
    private val viewModel: DownloadViewModel
) {

    /**
     * This suspends until the flow completes, so the caller waits for the whole collection.
     */
    suspend fun run() {
        channelFlow(CacheRefreshJob(context, null))
            .collect(DownloadCollector(viewModel, 2))
    }
}
