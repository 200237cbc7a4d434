/*
 * Pull-to-refresh and load-more handler for the video feed fragment. Both events reload through
 * VideoSubFragment.onFirstShow, passing true for a refresh and false for loading more. Before
 * that, each one sets whether the refresh layout may load more on its own.
 */
package com.video;

import com.velvinia.binding.HomePageBinding;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.reflect.KProperty;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshLoadListener implements OnRefreshListener, OnLoadMoreListener {
    public final HomePageBinding binding;
    public final VideoSubFragment fragment;

    public RefreshLoadListener(HomePageBinding homePageBinding, VideoSubFragment videoSubFragment) {
        this.binding = homePageBinding;
        this.fragment = videoSubFragment;
    }

    @Override
    public final void onRefresh(RefreshLayout layoutProvider) {
        KProperty[] delegatedProperties = VideoSubFragment.DELEGATED_PROPERTIES;
        // A refresh starts the list over, so automatic load-more is switched back on before
        // reloading.
        this.binding.refreshLayout.setEnableAutoLoadMore(true);
        this.fragment.onFirstShow(true);
    }

    @Override
    public final void onLoadMore(RefreshLayout layoutProvider) {
        KProperty[] delegatedProperties = VideoSubFragment.DELEGATED_PROPERTIES;
        SmartRefreshLayout smartRefreshLayout = this.binding.refreshLayout;
        VideoSubFragment videoSubFragment = this.fragment;
        // Auto load-more stays on only while the list holds fewer items than swipeThreshold. For
        // example, with a threshold of 20, a list of 19 keeps it on and a list of 20 turns it off.
        smartRefreshLayout.setEnableAutoLoadMore(videoSubFragment.videoList.size() < videoSubFragment.swipeThreshold);
        videoSubFragment.onFirstShow(false);
    }
}
