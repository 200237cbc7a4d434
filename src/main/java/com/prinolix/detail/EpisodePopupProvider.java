/*
 * Supplies lazily built parts for the episode popup. Mode 0 binds the popup's content view, and
 * any other mode builds an adapter whose VodEpisodeItem rows are bound by ItemBinderWithClickAlt,
 * with selection routed back to the popup.
 */
package com.prinolix.detail;

import kotlin.jvm.functions.Function0;
import com.app.adapter.LayoutItemType;
import com.velvinia.binding.TopicHeaderBinding;
import com.velvinia.callbacks.ItemSelectListener;
import com.adapter.SingleItemAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodEpisodeItem;

public final class EpisodePopupProvider implements Function0 {
    public final int mode;
    public final EpisodePopup host;

    public EpisodePopupProvider(EpisodePopup episodePopup, int i) {
        this.mode = i;
        this.host = episodePopup;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return TopicHeaderBinding.bind(this.host.getContentView());
            default:
                // The trailing 4 becomes the binder's itemId, the data binding variable id that it
                // passes to setVariable.
                return new SingleItemAdapter(new LayoutItemType(VodEpisodeItem.class, R.layout.item_vod_episode_popup, new ItemBinderWithClickAlt(new ItemSelectListener(this.host, 9), 4)));
        }
    }
}
