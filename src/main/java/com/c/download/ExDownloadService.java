/*
 * Runs downloads as a Media3 foreground DownloadService. getDownloadManager makes sure the manager
 * held in DownloadUtil is initialised and attaches a notification listener to it.
 * getForegroundNotification scans the current downloads to choose a title and progress values,
 * then hands them to the helper's buildNotification.
 */
package com.c.download;

import android.annotation.SuppressLint;
import android.app.Notification;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadService;

import com.download.DownloadUtil;
import com.downloads.NotificationListener;
import com.scheduler.DownloadScheduler;
import com.video.ProviderAdapter;

import java.util.List;

import xyz.doikki.videoplayer.exo.R;

@SuppressLint("UnsafeOptInUsageError")
public class ExDownloadService extends DownloadService {
    public ExDownloadService() {
        // Foreground notification id 1 with the default update interval. The channel
        // "download_channel" takes its name from the player library's string, and 0 gives no
        // description resource.
        super(1, DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL, "download_channel", R.string.exo_download_notification_channel_name, 0);
    }

    @Override
    public final DownloadManager getDownloadManager() {
        DownloadManager downloadManager;
        // Initialisation and the read of the static field both happen under the lock on
        // DownloadUtil.class, so other code holding that lock sees them together.
        synchronized (DownloadUtil.class) {
            DownloadUtil.ensureDownloadManagerInitialized(this);
            downloadManager = DownloadUtil.downloadManager;
        }
        ProviderAdapter helper = DownloadUtil.getNotificationHelper(this);
        NotificationListener listener = new NotificationListener(this, helper);
        // Registers a listener built around the notification helper, so download manager events
        // reach it.
        downloadManager.addListener(listener);
        return downloadManager;
    }

    @Override
    public final DownloadScheduler getScheduler() {
        return new DownloadScheduler(this);
    }

    @Override
    public final Notification getForegroundNotification(List<Download> list, int notMetRequirements) {
        int titleStringId;
        ProviderAdapter helper = DownloadUtil.getNotificationHelper(this);
        float totalPercentage = 0.0f;
        // The flags are kept as 0/1 ints. allPercentagesUnknown starts at 1 and drops to 0 at the
        // first known percentage.
        int allPercentagesUnknown = 1;
        int haveDownloadingTasks = 0;
        int haveQueuedTasks = 0;
        int haveRemovingTasks = 0;
        int haveDownloadedBytes = 0;
        int downloadTaskCount = 0;
        for (int i = 0; i < list.size(); i++) {
            Download download = list.get(i);
            // states: 0 queued, 2 downloading, 5 removing, 7 restarting
            int state = download.state;
            if (state != 0) {
                if (state == 2 || state == 7) {
                    float percentage = download.getPercentDownloaded();
                    if (percentage != -1.0f) {
                        totalPercentage += percentage;
                        allPercentagesUnknown = 0;
                    }
                    // The OR makes this sticky: once any downloading task reports bytes, the flag
                    // stays 1.
                    haveDownloadedBytes |= download.getBytesDownloaded() > 0 ? 1 : 0;
                    downloadTaskCount++;
                    haveDownloadingTasks = 1;
                } else if (state == 5) {
                    haveRemovingTasks = 1;
                }
            } else {
                haveQueuedTasks = 1;
            }
        }
        int showProgress = 1;
        // Title priority runs in this order: downloading, then queued while requirements are
        // unmet, then removing, otherwise 0.
        if (haveDownloadingTasks != 0) {
            titleStringId = R.string.exo_download_downloading;
        } else if (haveQueuedTasks != 0 && notMetRequirements != 0) {
            // Requirement flag 2 is checked before flag 1, so a download waiting on both shows the
            // wifi message.
            if ((notMetRequirements & 2) != 0) {
                titleStringId = R.string.exo_download_paused_for_wifi;
            } else {
                titleStringId = (notMetRequirements & 1) != 0 ? R.string.exo_download_paused_for_network : R.string.exo_download_paused;
            }
            showProgress = 0;
        } else if (haveRemovingTasks != 0) {
            titleStringId = R.string.exo_download_removing;
        } else {
            titleStringId = 0;
        }
        boolean indeterminate = true;
        int maxProgress;
        int currentProgress;
        if (showProgress != 0) {
            if (haveDownloadingTasks != 0) {
                // The bar becomes determinate when at least one percentage is known or when no
                // bytes have arrived yet. It stays indeterminate only when every percentage is
                // unknown but some bytes were downloaded.
                if (allPercentagesUnknown == 0 || haveDownloadedBytes == 0) {
                    indeterminate = false;
                }
                maxProgress = 100;
                // Tasks with an unknown percentage still count in the divisor. For example, 40 and
                // 80 plus one unknown give 120 / 3 = 40. The divisor is at least 1 here, because
                // haveDownloadingTasks is set only together with the increment.
                currentProgress = (int) (totalPercentage / ((float) downloadTaskCount));
            } else {
                currentProgress = 0;
                maxProgress = 100;
            }
        } else {
            // In the paused-for-requirements case, max 0, current 0 and determinate are passed.
            maxProgress = 0;
            currentProgress = 0;
            indeterminate = false;
        }
        // The call passes the download mipmap icon, a null third argument, the chosen title and
        // the progress values, followed by the three fixed flags.
        return helper.buildNotification(this, com.ncatD5943251103.t103045.R.mipmap.ic_download, null, titleStringId, maxProgress, currentProgress, indeterminate, true, false);
    }
}
