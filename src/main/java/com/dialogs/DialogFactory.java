/*
 * Static entry points: create makes a new ConfirmDialogBuilder for each call and the other builder
 * methods only forward to it, while loadDownloads filters the download manager's stored downloads
 * down to one title.
 */
package com.dialogs;

import android.content.Context;

import androidx.media3.exoplayer.offline.Download;

import com.c.data.VodDownloadItem;
import com.dialog.ConfirmDialogBuilder;
import com.download.DownloadUtil;
import com.support.DownloadCollectorKt;

import java.util.ArrayList;
import java.util.List;

/** Message dialogs of the screens (a ConfirmDialogBuilder with message, buttons still to set). */
public final class DialogFactory {
    private DialogFactory() {
    }

    public static ConfirmDialogBuilder create(Context context, CharSequence message) {
        return new ConfirmDialogBuilder(context, message);
    }

    /**
     * This and the next three methods are other names for create.
     */
    public static ConfirmDialogBuilder newBuilder(Context context, CharSequence message) {
        return create(context, message);
    }

    public static ConfirmDialogBuilder confirm(Context context, CharSequence message) {
        return create(context, message);
    }

    public static ConfirmDialogBuilder createConfirm(Context context, CharSequence message) {
        return create(context, message);
    }

    public static ConfirmDialogBuilder createConfirmDialog(Context context, CharSequence message) {
        return create(context, message);
    }

    /** The stored downloads of the title vodId (the player's local mode reads them). */
    public static List<VodDownloadItem> loadDownloads(Context context, String vodId) {
        // Stays empty when no stored download matches, never null.
        List<VodDownloadItem> list = new ArrayList<>();
        // Each value is cast to Download, then converted; entries that convert to null are
        // skipped.
        for (Object value : DownloadUtil.getDownloadManager(context).downloads.values()) {
            VodDownloadItem item = DownloadCollectorKt.toDownloadItem((Download) value);
            // Items come back in the map's iteration order; a null vodId matches nothing.
            if (item != null && item.getId().equals(vodId)) {
                list.add(item);
            }
        }
        return list;
    }
}
