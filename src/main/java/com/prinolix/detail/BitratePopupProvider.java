/*
 * Supplies lazily built parts for the bitrate popup. Depending on mode, it returns either a view
 * binding over the popup's content view or a list adapter whose rows show PlayUrlItem entries and
 * report selection back to the popup.
 */
package com.prinolix.detail;

import kotlin.jvm.functions.Function0;
import com.app.adapter.LayoutItemType;
import com.velvinia.binding.ListLayoutBinding;
import com.velvinia.callbacks.ItemSelectListener;
import com.adapter.SingleItemAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.PlayUrlItem;

public final class BitratePopupProvider implements Function0 {
    public final int mode;
    public final BitratePopup host;

    public BitratePopupProvider(BitratePopup bitratePopup, int i) {
        this.mode = i;
        this.host = bitratePopup;
    }

    @Override
    public final Object invoke() {
        // Mode 0 yields the binding, and every other value falls through to the adapter branch.
        switch (this.mode) {
            case 0:
                return ListLayoutBinding.bind(this.host.getContentView());
            default:
                return new SingleItemAdapter(new LayoutItemType(PlayUrlItem.class, R.layout.item_vod_bitrate_popup, new EpisodeItemBinder(new ItemSelectListener(this.host, 7), 4)));
        }
    }
}
