/*
 * Supplies one of two objects for a download dialog, chosen by kind number. Kind 0 binds the
 * dialog's content view, which must already be inflated. Any other kind builds a single-type
 * adapter for episode rows, bound by ItemBinderWithClickC wrapping an ItemSelectListener of kind 3
 * for the dialog.
 */
package com.prinolix.detail;

import android.view.View;

import com.adapter.SingleItemAdapter;
import com.velvinia.binding.EpisodeSelectBinding;
import com.app.adapter.LayoutItemType;
import com.velvinia.callbacks.ItemSelectListener;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodEpisodeItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodeDownloadDialogFactory implements Function0 {
    public final int classId;
    public final VodDownloadDialog source;

    public EpisodeDownloadDialogFactory(VodDownloadDialog vodDownloadDialog, int i) {
        this.classId = i;
        this.source = vodDownloadDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                View view = this.source.contentView;
                // Throws while the dialog's contentView is still null.
                Intrinsics.checkNotNull(view);
                return EpisodeSelectBinding.bind(view);
            default:
                VodDownloadDialog vodDownloadDialog = this.source;
                return new SingleItemAdapter(new LayoutItemType(VodEpisodeItem.class, R.layout.item_vod_episode_download_dialog, new ItemBinderWithClickC(new ItemSelectListener(vodDownloadDialog, 3), 4)));
        }
    }
}
