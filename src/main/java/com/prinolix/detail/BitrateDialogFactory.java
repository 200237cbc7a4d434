/*
 * Builds one of two objects for a bitrate dialog, chosen by the kind number given at construction.
 * Kind 0 binds the dialog's already-inflated content view. Any other kind makes a single-type
 * adapter for play-URL rows. Each instance is a zero-argument function, so it can back a lazy
 * value.
 */
package com.prinolix.detail;

import android.view.View;

import com.adapter.SingleItemAdapter;
import com.velvinia.binding.SourceListBinding2;
import com.app.adapter.LayoutItemType;
import com.velvinia.callbacks.ItemSelectListener;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.PlayUrlItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BitrateDialogFactory implements Function0 {
    public final int classId;
    public final BitrateDialog source;

    public BitrateDialogFactory(BitrateDialog bitrateDialog, int i) {
        this.classId = i;
        this.source = bitrateDialog;
    }

    @Override
    public final Object invoke() {
        // Kind 0 needs the dialog's contentView set first; checkNotNull throws while it is still
        // null.
        switch (this.classId) {
            case 0:
                View view = this.source.contentView;
                Intrinsics.checkNotNull(view);
                return SourceListBinding2.bind(view);
            default:
                BitrateDialog bitrateDialog = this.source;
                return new SingleItemAdapter(new LayoutItemType(PlayUrlItem.class, R.layout.item_vod_bitrate_dialog, new ItemBinderWithClickB(new ItemSelectListener(bitrateDialog, 2), 4)));
        }
    }
}
