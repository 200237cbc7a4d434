/*
 * Builds, lazily and under the class lock, the offline playback objects that must exist once per
 * process: the database provider, the cache inside the app's download directory, the HTTP source
 * factory, and the download manager and tracker built from these. Every getter works from the
 * application context, so no activity is held. The manager is only built by
 * ensureDownloadManagerInitialized, which getDownloadManager calls first, so the tracker it
 * returns is never null.
 */
package com.download;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.offline.DownloadManager;

import com.c.download.ExDownloadService;
import com.nornedex.DownloadTracker;
import com.nornedex.ExDefaultHttpDataSourceFactory;
import com.nornedex.FileUtil;
import com.video.ProviderAdapter;

import java.io.File;
import java.util.concurrent.Executors;

/**
 * Holds the app's one media3 download manager, the cache it writes to, the tracker of stored
 * downloads and the notification helper of the download service.
 */
@SuppressLint("UnsafeOptInUsageError")
public final class DownloadUtil {
    /**
     * Subfolder of FileUtil's download directory that holds the cache files.
     */
    public static final String DOWNLOAD_CONTENT_DIRECTORY = "downloads";
    /**
     * Null until ensureDownloadManagerInitialized has run; read it only after that call.
     */
    public static DownloadManager downloadManager;
    private static DatabaseProvider databaseProvider;
    private static Cache downloadCache;
    private static ExDefaultHttpDataSourceFactory httpDataSourceFactory;
    private static DownloadTracker downloadTracker;
    private static ProviderAdapter notificationHelper;

    private DownloadUtil() {
    }

    public static synchronized void ensureDownloadManagerInitialized(Context context) {
        if (downloadManager == null) {
            Context appContext = context.getApplicationContext();
            // The six-thread pool is the executor the manager runs its download tasks on; manager
            // and tracker share the one HTTP factory.
            downloadManager = new DownloadManager(appContext, getDatabaseProvider(appContext), getDownloadCache(appContext),
                    getHttpDataSourceFactory(), Executors.newFixedThreadPool(6));
            // The tracker is made in the same step, so it is non-null exactly when downloadManager
            // is.
            downloadTracker = new DownloadTracker(appContext, getHttpDataSourceFactory(), downloadManager);
        }
    }

    /** The tracker of stored downloads, keyed by their uri. */
    public static synchronized DownloadTracker getDownloadManager(Context context) {
        ensureDownloadManagerInitialized(context);
        return downloadTracker;
    }

    public static synchronized ProviderAdapter getNotificationHelper(ExDownloadService service) {
        if (notificationHelper == null) {
            // The first service to ask fixes the helper; later calls with another service instance
            // get this same object, still built with the first one.
            notificationHelper = new ProviderAdapter(service);
        }
        return notificationHelper;
    }

    /** Reads a downloaded episode from the cache, fetching what is missing over the network. */
    public static synchronized DataSource.Factory getDataSourceFactory(Context context) {
        Context appContext = context.getApplicationContext();
        // A new factory on every call, but all read the single cache; the null write sink keeps
        // playback from writing into the download cache, and FLAG_IGNORE_CACHE_ON_ERROR sends
        // reads to the network when the cache fails.
        return new CacheDataSource.Factory()
                .setCache(getDownloadCache(appContext))
                .setUpstreamDataSourceFactory(new DefaultDataSource.Factory(appContext, getHttpDataSourceFactory()))
                .setCacheWriteDataSinkFactory(null)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }

    public static synchronized ExDefaultHttpDataSourceFactory getHttpDataSourceFactory() {
        if (httpDataSourceFactory == null) {
            httpDataSourceFactory = new ExDefaultHttpDataSourceFactory();
            httpDataSourceFactory.allowCrossProtocolRedirects = true;
        }
        return httpDataSourceFactory;
    }

    public static synchronized Cache getDownloadCache(Context context) {
        if (downloadCache == null) {
            File dir = new File(FileUtil.getDownloadDirectory(context), DOWNLOAD_CONTENT_DIRECTORY);
            // NoOpCacheEvictor never drops content, so downloaded files stay until removed;
            // SimpleCache accepts one instance per folder, which this null check keeps within the
            // process.
            downloadCache = new SimpleCache(dir, new NoOpCacheEvictor(), getDatabaseProvider(context));
        }
        return downloadCache;
    }

    private static synchronized DatabaseProvider getDatabaseProvider(Context context) {
        if (databaseProvider == null) {
            // The same provider serves the cache index and the download manager's database.
            databaseProvider = new StandaloneDatabaseProvider(context.getApplicationContext());
        }
        return databaseProvider;
    }
}
