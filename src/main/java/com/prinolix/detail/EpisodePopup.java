/*
 * Builds a timed popup window holding an episode list with fixed item spacing, plus a title that
 * takes clicks at a 1000 ms interval. The binding and adapter are Kotlin lazies created by
 * EpisodePopupProvider with kinds 0 and 1. The constructor sets the inflated layout as content
 * before it first reads the binding. The root view and the list get DismissTouchListener instances
 * of kinds 0 and 1, and episodeSelector is kept in a field.
 */
package com.prinolix.detail;

import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velvinia.binding.TopicHeaderBinding;
import com.velvinia.callbacks.ObjectFactory;
import com.solrenix.film.video.R;

public final class EpisodePopup extends TimedPopupWindow {
    public final VodPlayerLambda episodeSelector;
    public final kotlin.Lazy bindingLazy;
    public final kotlin.Lazy adapterLazy;

    public EpisodePopup(FragmentActivity activity, ObjectFactory factory, VodPlayerLambda episodeSelector) {
        super(activity);
        this.episodeSelector = episodeSelector;
        bindingLazy = kotlin.LazyKt.lazy(new EpisodePopupProvider(this, 0));
        adapterLazy = kotlin.LazyKt.lazy(new EpisodePopupProvider(this, 1));
        // The layout is inflated with no parent, so the layout parameters of its XML root are not
        // applied.
        setContentView(LayoutInflater.from(activity).inflate(R.layout.pop_vod_episode_local, null));
        TopicHeaderBinding value = (TopicHeaderBinding) bindingLazy.getValue();
        value.rootView.setOnTouchListener(new DismissTouchListener(this, 0));
        DismissTouchListener touchListener = new DismissTouchListener(this, 1);
        RecyclerView view = value.list;
        view.setOnTouchListener(touchListener);
        com.selrevel.RecyclerBindingAdapter.setThrottledClick(value.titleText, 1000L, new com.click.ClickLambda(this, 7));
        // With no item animator, list updates appear without change animations.
        view.setItemAnimator(null);
        Resources resources;
        view.addItemDecoration(new com.prinolix.select.GridSpacingDecoration((int) com.alvanex.Logger2.dpToPx(resources = activity.getResources(), "resources",
                15, resources)));
        view.setAdapter(getAdapter());
    }

    public final com.adapter.SingleItemAdapter getAdapter() {
        return (com.adapter.SingleItemAdapter) adapterLazy.getValue();
    }
}
