/*
 * Lazy value factory for LocalEpisodeDialog, chosen by action. 0 binds EpisodeSheetBinding to the
 * dialog's content view, and any other value builds the episode adapter with
 * item_vod_episode_dialog rows that report selection through ItemSelectListener.
 */
package com.prinolix.detail;

import android.view.View;

import com.adapter.SingleItemAdapter;
import com.velvinia.binding.EpisodeSheetBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.app.adapter.LayoutItemType;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.velvinia.callbacks.ItemSelectListener;

public final class LocalEpisodeDialogFactory implements Function0 {
    public final int action;
    public final LocalEpisodeDialog dialog;

    public LocalEpisodeDialogFactory(LocalEpisodeDialog localEpisodeDialog, int i) {
        this.action = i;
        this.dialog = localEpisodeDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                View contentView = this.dialog.contentView;
                // Throws if the content view is not yet set, so this must not run before
                // setContentView.
                Intrinsics.checkNotNull(contentView);
                return EpisodeSheetBinding.bind(contentView);
            default:
                // A new adapter is made on every call; the dialog's lazy keeps it to one instance.
                return new SingleItemAdapter(new LayoutItemType(VodEpisodeItem.class, R.layout.item_vod_episode_dialog, new ItemBindAction(new ItemSelectListener(this.dialog, 5), 4)));
        }
    }
}
