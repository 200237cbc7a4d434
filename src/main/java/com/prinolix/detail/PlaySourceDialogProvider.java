/*
 * Supplies lazily built parts for the play source dialog. Mode 0 binds the dialog's contentView,
 * and any other mode builds an adapter of VodPlaySourcesItem rows whose selections go back to the
 * dialog.
 */
package com.prinolix.detail;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import com.app.adapter.LayoutItemType;
import com.velvinia.binding.SourceListBinding;
import com.velvinia.callbacks.ItemSelectListener;
import com.adapter.SingleItemAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodPlaySourcesItem;

public final class PlaySourceDialogProvider implements Function0 {
    public final int mode;
    public final VodSourceDialog owner;

    public PlaySourceDialogProvider(VodSourceDialog vodSourceDialog, int i) {
        this.mode = i;
        this.owner = vodSourceDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                View contentView = this.owner.contentView;
                // contentView must already be set when this runs, because a null here throws
                // instead of producing a binding.
                Intrinsics.checkNotNull(contentView);
                return SourceListBinding.bind(contentView);
            default:
                return new SingleItemAdapter(new LayoutItemType(VodPlaySourcesItem.class, R.layout.item_vod_source_dialog, new PlaylistItemBinder(new ItemSelectListener(this.owner, 12), 4)));
        }
    }
}
