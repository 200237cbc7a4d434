package com.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Корутина-тикер, блокирующая корутину-вызыватель
 * @param countdown начальное значение обратного отсчета
 * @param onTick действия на каждом тике
 * @param onDone действия по завершении
 **/
suspend fun CoroutineScope.CountdownLoopAlt(
    countdown: Long,
    onTick: (Long) -> Unit,
    onDone: () -> Unit
) {
    // Suspends the caller for about countdown seconds; callbacks always run on the main thread.
    for (i in countdown downTo 1) {
        withContext(Dispatchers.Main) { onTick(i) }
        delay(1000L)
    }
    withContext(Dispatchers.Main) { onDone() }
}
