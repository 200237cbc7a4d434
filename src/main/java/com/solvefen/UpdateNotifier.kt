/*
 * Shows update download progress as one ongoing notification with id 998, the same id
 * cancelNotification uses to remove it. showNotification builds the NotificationCompat.Builder
 * once, titled with a resource string plus the app label, and then posts zero progress.
 * updateProgress does nothing until that builder exists. On Android 8 and later, each progress
 * call registers the "update" channel again before reposting.
 */
package com.solvefen

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.app.main.R

/**
 * 更新通知栏
 */
class UpdateNotifier(
    val context: Context
) : BaseDialog {
    /**
     * Null until the first showNotification; later calls reuse it and only reset progress to zero.
     */
    var builder: NotificationCompat.Builder? = null
    val channelId = "update"
    override fun cancelNotification() {
        getNotificationManager().cancel(
            998
        )
    }

    fun getNotificationManager(): NotificationManager {
        return context.getSystemService(
            Context.NOTIFICATION_SERVICE
        )
            .let {
                return@let it as NotificationManager
            }
    }

    override fun showNotification() {
        if (builder == null) {
            with(
                context
            ) {
                val title = "${
                    getString(
                        R.string.common_update_notice_title
                    )
                } - ${
                    getString(
                        applicationInfo.labelRes
                    )
                }"
                builder = NotificationCompat.Builder(
                    this,
                    channelId
                ).apply {
                    setOngoing(
                        true
                    )
                    setAutoCancel(
                        false
                    )
                    setSmallIcon(
                        applicationInfo.icon
                    )
                    setTicker(
                        title
                    )
                    setContentTitle(
                        title
                    )
                }
            }
        }
        // Posting 0 right away makes the notification visible with an empty bar.
        updateProgress(0F)
    }

    override fun updateProgress(
        progress: Float
    ) {
        builder?.apply {
            val android8 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            val progressChannelId = this@UpdateNotifier.channelId
            if (android8) {
                getNotificationManager().createNotificationChannel(
                    NotificationChannel(
                        progressChannelId,
                        this@UpdateNotifier.context.getString(
                            R.string.common_update_notice_progress
                        ),
                        NotificationManager.IMPORTANCE_LOW
                    )
                )
                setChannelId(progressChannelId)
            }
            // Zero progress picks default importance for the second channel registration; any
            // other value picks low importance.
            val tip = progress == 0f
            if (android8) {
                val importance = if (tip) {
                    NotificationManager.IMPORTANCE_DEFAULT
                } else {
                    NotificationManager.IMPORTANCE_LOW
                }
                getNotificationManager().createNotificationChannel(
                    NotificationChannel(
                        progressChannelId,
                        progressChannelId,
                        importance
                    )
                )
            }
            // Only the zero or negative progress posts get the non-zero defaults value; later
            // progress updates pass 0.
            setDefaults(
                if (progress > 0) {
                    0
                } else {
                    2
                }
            )
            // Progress is read as a percentage of 100 and truncated, so 42.7 shows as 42; the bar
            // is determinate.
            setProgress(
                100,
                progress.toInt(),
                false
            )
            // Reposting under the same id replaces the previous notification instead of adding
            // another.
            getNotificationManager().notify(
                998,
                build()
            )
        }
    }
}
