/*
 * Supplies one of two objects for an episode dialog, chosen by kind number. Kind 0 binds the
 * dialog's content view, which must already be inflated. Any other kind builds a single-type
 * adapter whose episode rows are bound by ItemBinderWithClickD, wrapping an ItemSelectListener for
 * the dialog.
 */
package com.prinolix.detail;

import android.view.View;

import com.adapter.SingleItemAdapter;
import com.velvinia.binding.VodDetailBinding;
import com.app.adapter.LayoutItemType;
import com.velvinia.callbacks.ItemSelectListener;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodEpisodeItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodeDialogFactory implements Function0 {
    public final int classId;
    public final EpisodeDialog source;

    public EpisodeDialogFactory(EpisodeDialog episodeDialog, int i) {
        this.classId = i;
        this.source = episodeDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                View view = this.source.contentView;
                // Throws while the dialog's contentView is still null.
                Intrinsics.checkNotNull(view);
                return VodDetailBinding.bind(view);
            default:
                EpisodeDialog episodeDialog = this.source;
                return new SingleItemAdapter(new LayoutItemType(VodEpisodeItem.class, R.layout.item_vod_episode_dialog, new ItemBinderWithClickD(new ItemSelectListener(episodeDialog, 4), 4)));
        }
    }
}
