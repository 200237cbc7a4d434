/*
 * Keeps an in-memory map from request URI to the latest media3 Download. The map is loaded from
 * the download manager's index at construction and then kept current by a DownloadTrackerListener
 * registered on the same manager. It also caches the free space of the download directory, which
 * is refreshed at construction and again by the listener when downloads complete or are removed.
 * Callers look up a download by URI through getDownload.
 */
package com.nornedex;

import android.content.Context;
import android.net.Uri;
import android.os.StatFs;

import androidx.media3.common.util.Log;
import androidx.media3.datasource.DataSource.Factory;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadCursor;
import androidx.media3.exoplayer.offline.DownloadIndex;
import androidx.media3.exoplayer.offline.DownloadManager;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DownloadTracker {
    public final Context context;
    public final Factory databaseProvider;
    public final CopyOnWriteArraySet listeners;
    public final HashMap downloads;
    public Long availableBytes = 0L;

    public DownloadTracker(Context context, Factory dataSourceFactory, DownloadManager downloadManager) {
        // The application context is kept so the tracker does not hold on to a shorter-lived
        // context passed in.
        this.context = context.getApplicationContext();
        this.databaseProvider = dataSourceFactory;
        this.listeners = new CopyOnWriteArraySet();
        this.downloads = new HashMap();
        DownloadIndex downloadCursorStore = downloadManager.getDownloadIndex();
        DownloadTrackerListener downloadTrackerListener = new DownloadTrackerListener(this);
        downloadManager.addListener(downloadTrackerListener);

        updateAvailableBytes();

        try {
            // An empty state array asks the index for downloads in every state.
            int[] iArr = new int[0];
            DownloadCursor query = downloadCursorStore.getDownloads(iArr);
            try {
                // The cursor starts before the first row, so each pass advances by one until
                // moveToPosition returns false past the last row; a later row with the same URI
                // replaces an earlier one in the map.
                while (query.moveToPosition(query.getPosition() + 1)) {
                    Download downloadFromCursor = query.getDownload();
                    this.downloads.put(downloadFromCursor.request.uri, downloadFromCursor);
                }
            } catch (Throwable th) {
                // Closes the cursor on failure while keeping the original exception and attaching
                // any close error as suppressed, as try-with-resources would.
                try {
                    query.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            query.close();
        } catch (IOException e) {
            Log.e("DownloadTracker", "Failed to query downloads", e);
        }
    }

    public void updateAvailableBytes() {
        File downloadDirectory = FileUtil.getDownloadDirectory(context);
        StatFs statFs = new StatFs(downloadDirectory.getPath());
        availableBytes = statFs.getAvailableBytes();
        Log.d("DownloadTracker", "dirAvailableBytes =" + availableBytes);
    }


    public Download getDownload(Uri uri) {
        HashMap hashMap = this.downloads;
        // Returns null when nothing is tracked for the URI, so callers must check the result.
        if (hashMap.isEmpty() || !hashMap.containsKey(uri)) {
            return null;
        }
        return (Download) hashMap.get(uri);
    }
}
