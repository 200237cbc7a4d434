/*
 * Shows a per-second countdown on the dialog, then runs onFinish and dismisses it; cancellation
 * ends it silently.
 */
package com.fenridex

import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

internal suspend fun ScreenTipDialog.CountdownCoroutine(countDown: Int) {
    try {
        var remaining = countDown
        // Zero is shown too, so countDown 3 takes four seconds.
        while (remaining >= 0) {
            countdownText.text = "即将暂停播放，倒计时中: $remaining 秒"
            delay(1000L)
            remaining--
        }
        countdownText.text = "倒计时完成"
        onFinish()
        dismiss()
    } catch (e: CancellationException) {
        // 被取消时静默结束
    }
}
