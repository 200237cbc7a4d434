/*
 * Bottom sheet that shows a site's episodes in a spaced grid and can jump to a position. Its view
 * binding and adapter are created lazily through LocalEpisodeDialogFactory, and the title and
 * close button get throttled clicks from LocalEpisodeClickListener. showEpisodes then feeds the
 * adapter and scrolls long lists.
 */
package com.prinolix.detail;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.adapter.SingleItemAdapter;
import com.velvinia.binding.EpisodeSheetBinding;
import com.valdatia.ViewBindings;
import com.prinolix.select.GridSpacingDecoration;
import com.tips.TipActionHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import com.solrenix.film.video.R;
import com.scroll.ScrollRunnable;
import com.velvinia.callbacks.ObjectFactory;
import com.selrevel.RecyclerBindingAdapter;
import com.utils.AndroidUtilsKt;

import java.util.List;

public final class LocalEpisodeDialog extends BottomPopup {
    public final VodPlayerLambda episodeSource;
    public final Lazy binding$delegate;
    public final Lazy adapter$delegate;

    public LocalEpisodeDialog(FragmentActivity fragmentActivity, ObjectFactory objectFactory, VodPlayerLambda vodPlayerLambda) {
        super(fragmentActivity);
        this.episodeSource = vodPlayerLambda;
        // Both lazies are synchronized and built on first access. The binding one needs
        // contentView set, which is why setContentView runs before the first getValue below.
        this.binding$delegate = AndroidUtilsKt.createSynchronizedLazy(new LocalEpisodeDialogFactory(this, 0));
        this.adapter$delegate = AndroidUtilsKt.createSynchronizedLazy(new LocalEpisodeDialogFactory(this, 1));
        setContentView(R.layout.dialog_vod_episode_local);
        EpisodeSheetBinding binding = (EpisodeSheetBinding) this.binding$delegate.getValue();
        // Each target ignores repeat clicks within 1000 ms. Action 0 on the title toggles
        // selection, and action 1 on the close button dismisses.
        RecyclerBindingAdapter.setThrottledClick(binding.titleText, 1000L, new LocalEpisodeClickListener(this, 0));
        RecyclerBindingAdapter.setThrottledClick(binding.closeButton, 1000L, new LocalEpisodeClickListener(this, 1));
        RecyclerView recyclerView = binding.list;
        recyclerView.setItemAnimator((RecyclerView.ItemAnimator) null);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // Spacing of 15 dp is converted to pixels for the screen density and truncated to int.
        recyclerView.addItemDecoration(new GridSpacingDecoration((int) TipActionHandler.dpToPx(resources, 15)));
        recyclerView.setAdapter(getAdapter());
    }

    /**
     * Replaces the adapter content with the given items. The index only drives scrolling, and only
     * when both the list size and the index exceed 20: 30 items with index 25 scroll, but index 10
     * or a 20-item list do not.
     */
    public final void showEpisodes(String str, List list, int i) {
        Intrinsics.checkNotNullParameter(str, "siteName");
        Intrinsics.checkNotNullParameter(list, "data");
        ViewBindings.submitList(getAdapter(), list);
        // The scroll is posted to the RecyclerView's queue instead of being run inline.
        if (list.size() > 20 && i > 20) {
            ((EpisodeSheetBinding) this.binding$delegate.getValue()).list.post(new ScrollRunnable(i, 5, this));
        }
    }

    /**
     * Every call after the first returns the same adapter held by the lazy.
     */
    public final SingleItemAdapter getAdapter() {
        return (SingleItemAdapter) this.adapter$delegate.getValue();
    }
}
