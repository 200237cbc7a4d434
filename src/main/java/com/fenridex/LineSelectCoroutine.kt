/*
 * Checks a tapped line's cache and logic hosts on the IO dispatcher. On success it closes the
 * dialog, applies the line's URLs and calls onSelect; otherwise it clears the loading row and
 * calls onConfirm.
 */
package com.fenridex

import com.c.data.LineItem
import com.net.ping.DomainPinger
import com.net.ping.LineRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LineDialog.LineSelectCoroutine(line: LineItem) {
    val usable = withContext(Dispatchers.IO) {
        com.net.ping.checkPingResults(
            listOf(line.cache, line.logic).map { host -> "https://$host" },
        )
    }
    if (usable) {
        if (isShowing) dismissImmediately()
        LineRepository.applyLineUrls(line)
        onSelect(line)
    } else {
        // 检测失败：结束加载中条目的加载状态
        adapter.items.forEachIndexed { index, item ->
            if (item is LineItem && item.isLoading) {
                adapter.items[index] = item.copy(isSelected = true, isLoading = false)
                adapter.notifyItemChanged(index)
            }
        }
        onConfirm()
    }
}
