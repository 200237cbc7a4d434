package com.downloads;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;

import androidx.media3.common.util.NotificationUtil;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;

import com.c.data.VodDownloadItem;
import com.support.DownloadCollectorKt;
import com.video.ProviderAdapter;

import xyz.doikki.videoplayer.exo.R;

/** Posts a notification when a download completes or fails; the title of the episode stored in the request's data (as JSON) is its text. */
@SuppressLint("UnsafeOptInUsageError")
public final class NotificationListener implements DownloadManager.Listener {
    /**
     * Each posted notification takes the next id, for example 2 and then 3, so a later one does
     * not replace an earlier one.
     */
    private static final int FIRST_NOTIFICATION_ID = 2;
    private final Context context;
    private final ProviderAdapter helper;
    private int nextNotificationId = FIRST_NOTIFICATION_ID;

    public NotificationListener(Context context, ProviderAdapter helper) {
        // The application context is kept, so this listener never holds on to an Activity that is
        // passed in.
        this.context = context.getApplicationContext();
        this.helper = helper;
    }

    @Override
    public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
        int titleStringId;
        if (download.state == Download.STATE_COMPLETED) {
            titleStringId = R.string.exo_download_completed;
        } else if (download.state == Download.STATE_FAILED) {
            titleStringId = R.string.exo_download_failed;
        } else {
            // Every other state returns here and posts nothing.
            return;
        }
        VodDownloadItem item = DownloadCollectorKt.toDownloadItem(download);
        // When no item is decoded the message is null, and the notification is still posted.
        String message = item == null ? null : item.getTitle();
        Notification notification = helper.buildNotification(context, com.ncatD5943251103.t103045.R.mipmap.ic_download, message,
                titleStringId, 0, 0, false, false, true);
        NotificationUtil.setNotification(context, nextNotificationId++, notification);
    }
}
