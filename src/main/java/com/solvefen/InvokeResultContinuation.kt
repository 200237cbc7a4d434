/*
 * A coroutine body that ignores its scope and passes the stored DownloadException to
 * updateManager.fallbackAction.
 */
package com.solvefen

import kotlinx.coroutines.CoroutineScope

class InvokeResultContinuation(
    private val updateManager: UpdateManager,
    private val result: DownloadException
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        updateManager.fallbackAction(result)
    }
}
