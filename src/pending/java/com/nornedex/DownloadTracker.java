package com.nornedex;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.StatFs;

import com.upstream.DataSourceFactory;
import com.media.Log2;
import com.offline.Download2;
import com.offline.DownloadCursorStore;
import com.offline.DownloadManager2;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DownloadTracker {
    public final Context context;
    public final DataSourceFactory databaseProvider;
    public final CopyOnWriteArraySet listeners;
    public final HashMap downloads;
    public Long availableBytes = 0L;

    public DownloadTracker(Context context, DataSourceFactory dataSourceFactory, DownloadManager2 downloadManager) {
        this.context = context.getApplicationContext();
        this.databaseProvider = dataSourceFactory;
        this.listeners = new CopyOnWriteArraySet();
        this.downloads = new HashMap();
        DownloadCursorStore downloadCursorStore = downloadManager.cursorStore;
        DownloadTrackerListener downloadTrackerListener = new DownloadTrackerListener(this);
        downloadManager.listeners.add(downloadTrackerListener);

        updateAvailableBytes();

        try {
            int[] iArr = new int[0];
            downloadCursorStore.ensureOpen();
            Cursor query = downloadCursorStore.query(DownloadCursorStore.createQuery(iArr), null);
            try {
                while (query.moveToPosition(query.getPosition() + 1)) {
                    Download2 downloadFromCursor = DownloadCursorStore.fromCursor(query);
                    this.downloads.put(downloadFromCursor.request.id, downloadFromCursor);
                }
            } catch (Throwable th) {
                try {
                    query.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            query.close();
        } catch (IOException e) {
            Log2.e("DownloadTracker", "Failed to query downloads", e);
        }
    }

    public void updateAvailableBytes() {
        File downloadDirectory = FileUtil.getDownloadDirectory(context);
        StatFs statFs = new StatFs(downloadDirectory.getPath());
        availableBytes = statFs.getAvailableBytes();
        Log2.d("DownloadTracker", "dirAvailableBytes =" + availableBytes);
    }


    public Download2 getDownload(Uri uri) {
        HashMap hashMap = this.downloads;
        if (hashMap.isEmpty() || !hashMap.containsKey(uri)) {
            return null;
        }
        return (Download2) hashMap.get(uri);
    }
}
