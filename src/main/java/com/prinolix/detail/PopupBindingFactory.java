/*
 * Lazy factory for EpisodeSelectPopup, chosen by action. 0 binds GoSourceBinding to the popup's
 * content view, and any other value creates the episode adapter for item_vod_episode_popup rows,
 * whose clicks go through ItemBinderWithClick and ItemSelectListener.
 */
package com.prinolix.detail;

import com.adapter.SingleItemAdapter;
import com.velvinia.binding.GoSourceBinding;
import kotlin.jvm.functions.Function0;
import com.app.adapter.LayoutItemType;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.velvinia.callbacks.ItemSelectListener;

public final class PopupBindingFactory implements Function0 {
    public final int action;
    public final EpisodeSelectPopup popup;

    public PopupBindingFactory(EpisodeSelectPopup episodeSelectPopup, int i) {
        this.action = i;
        this.popup = episodeSelectPopup;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // The popup's content view must exist the first time this runs.
                return GoSourceBinding.bind(this.popup.getContentView());
            default:
                return new SingleItemAdapter(new LayoutItemType(VodEpisodeItem.class, R.layout.item_vod_episode_popup, new ItemBinderWithClick(new ItemSelectListener(this.popup, 8), 4)));
        }
    }
}
