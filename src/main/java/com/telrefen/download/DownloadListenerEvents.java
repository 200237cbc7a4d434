/*
 * Static methods that mirror each DownloadManager.Listener callback, each taking the listener
 * first. Every body is empty, so a call has no effect and ignores all of its arguments, including
 * nulls.
 */
package com.telrefen.download;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.Requirements;

/**
 * Empty default handlers for {@link DownloadManager.Listener} events.
 */
public abstract class DownloadListenerEvents {

    /**
     * The boolean is accepted and dropped; nothing reads it.
     */
    public static void onDownloadsPausedChanged(DownloadManager.Listener listener, DownloadManager downloadManager, boolean value) {
    }

    public static void onInitialized(DownloadManager.Listener listener, DownloadManager downloadManager) {
    }

    /**
     * The reason is never checked, so any int value passes.
     */
    public static void onRequirementsChanged(
            DownloadManager.Listener listener, DownloadManager downloadManager, Requirements requirements, int reason) {
    }

    public static void onDownloadRemoved(DownloadManager.Listener listener, DownloadManager downloadManager, Download download) {
    }

    public static void onIdle(DownloadManager.Listener listener, DownloadManager downloadManager) {
    }

    /**
     * Neither the download nor the exception is inspected, so a failure passed in is silently
     * ignored.
     */
    public static void onDownloadChanged(
            DownloadManager.Listener listener, DownloadManager downloadManager, Download download, Exception exception) {
    }

    public static void onWaitingForRequirementsChanged(
            DownloadManager.Listener listener, DownloadManager downloadManager, boolean value) {
    }
}
