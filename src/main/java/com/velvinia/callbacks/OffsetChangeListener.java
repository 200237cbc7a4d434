/*
 * Reacts to AppBarLayout scroll offsets for several screens, with mode choosing how target is cast
 * and used. Modes 0 and 1 switch a VodNetflixActivity or VodTopicActivity between an expanded look
 * and a collapsed look once the scrolled distance reaches a threshold. Modes 2 to 5 store the
 * offset in a sub-fragment and emit it on UserSession.refreshSignal, but only while that fragment
 * is active. The default mode writes at-top and collapsed flags into a ScrollState. target must be
 * of the type its mode casts to, or the cast throws ClassCastException.
 */
package com.velvinia.callbacks;

import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import com.google.android.material.appbar.AppBarLayout;
import com.solrenix.film.video.ui.discover.VodNetflixActivity;
import com.solrenix.film.video.ui.discover.VodTopicActivity;

public final class OffsetChangeListener implements AppBarLayout.OnOffsetChangedListener {
    public final int mode;
    public final Object target;

    public OffsetChangeListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int offset) {
        // Only the default branch reads this; it stays true unless scroll range is left.
        boolean collapsedValue = true;
        Object target = this.target;
        switch (mode) {
            case 0:
                {
                    kotlin.reflect.KProperty[] properties = VodNetflixActivity.properties;
                    // AppBarLayout reports 0 when fully expanded and negative offsets as the
                    // header scrolls up, so the absolute value is the distance scrolled; an offset
                    // of -200 gives 200.
                    int abs = Math.abs(offset);
                    VodNetflixActivity activity = (VodNetflixActivity) target;
                    // The threshold is computed by dpToPx from 68 and these resources, then
                    // truncated to int; abs at or above it takes the first branch.
                    Resources resources = activity.getResources();
                    // past the threshold: themed status bar, title and search bar shown
                    if (abs >= (int) com.alvanex.Logger2.dpToPx(resources, "resources", 68, resources)) {
                        com.systembars.WindowInsetsHelper helper = com.utils.AndroidUtilsKt.getWindowInsetsHelper(activity);
                        Window window = (Window) helper.window;
                        // Both branches set fullscreen and a non-light status bar; they differ
                        // only in status bar colour, toolbar title and search bar visibility.
                        com.utils.AndroidUtilsKt.setFullscreen(window, true);
                        window.setStatusBarColor(com.lanlarix.AppConfig.homeColor);
                        helper.setStatusBarLight(false);
                        // Once the header is scrolled away, the toolbar title comes from
                        // pageToken.
                        activity.getBinding().toolbar.setTitle(activity.pageToken);
                        View view = activity.getBinding().lytSearch;
                        view.setVisibility(View.VISIBLE);
                    } else {
                        com.systembars.WindowInsetsHelper helper = com.utils.AndroidUtilsKt.getWindowInsetsHelper(activity);
                        Window window = (Window) helper.window;
                        com.utils.AndroidUtilsKt.setFullscreen(window, true);
                        // Colour 0 is fully transparent ARGB, so the expanded header shows behind
                        // the status bar.
                        window.setStatusBarColor(0);
                        helper.setStatusBarLight(false);
                        // An empty title leaves the toolbar blank while the header is expanded.
                        activity.getBinding().toolbar.setTitle("");
                        View view = activity.getBinding().lytSearch;
                        // The search bar takes no space while the header is expanded.
                        view.setVisibility(View.GONE);
                    }
                    return;
                }
            case 1:
                {
                    kotlin.reflect.KProperty[] properties = VodTopicActivity.properties;
                    int abs = Math.abs(offset);
                    VodTopicActivity activity = (VodTopicActivity) target;
                    Resources resources = activity.getResources();
                    // This uses the same threshold and the same two looks as mode 0, but for the
                    // topic screen, toggling searchButton instead of lytSearch.
                    if (abs >= (int) com.alvanex.Logger2.dpToPx(resources, "resources", 68, resources)) {
                        com.systembars.WindowInsetsHelper helper = com.utils.AndroidUtilsKt.getWindowInsetsHelper(activity);
                        Window window = (Window) helper.window;
                        com.utils.AndroidUtilsKt.setFullscreen(window, true);
                        window.setStatusBarColor(com.lanlarix.AppConfig.homeColor);
                        helper.setStatusBarLight(false);
                        // pendingTopicId holds the topic title that TopicListCallback writes after
                        // each successful load.
                        activity.getBinding().toolbar.setTitle(activity.pendingTopicId);
                        View view = activity.getBinding().searchButton;
                        view.setVisibility(View.VISIBLE);
                    } else {
                        com.systembars.WindowInsetsHelper helper = com.utils.AndroidUtilsKt.getWindowInsetsHelper(activity);
                        Window window = (Window) helper.window;
                        com.utils.AndroidUtilsKt.setFullscreen(window, true);
                        window.setStatusBarColor(0);
                        helper.setStatusBarLight(false);
                        activity.getBinding().toolbar.setTitle("");
                        View view = activity.getBinding().searchButton;
                        view.setVisibility(View.GONE);
                    }
                    return;
                }
            case 2:
                {
                    kotlin.reflect.KProperty[] properties = com.video.ui.VodSubFragment.properties;
                    com.video.ui.VodSubFragment fragment = (com.video.ui.VodSubFragment) target;
                    // When isActive is false the offset is dropped: nothing is stored or emitted,
                    // and the fragment keeps its last value.
                    if (fragment.isActive()) {
                        fragment.verticalOffset = offset;
                        // The raw signed offset goes out on the shared refreshSignal, so listeners
                        // see the same number the fragment stored.
                        com.lanlarix.UserSession.refreshSignal.emit(offset);
                    }
                    return;
                }
            case 3:
                {
                    // Mode 3 does the same store-and-emit for VodSubHomeFragment.
                    int flags = com.video.ui.VodSubHomeFragment.sharedFlags;
                    com.video.ui.VodSubHomeFragment fragment = (com.video.ui.VodSubHomeFragment) target;
                    if (fragment.isActive()) {
                        fragment.verticalOffset = offset;
                        com.lanlarix.UserSession.refreshSignal.emit(offset);
                    }
                    return;
                }
            case 4:
                {
                    int flags = com.video.ui.VodSubNetflixFragment.sharedFlags;
                    com.video.ui.VodSubNetflixFragment fragment = (com.video.ui.VodSubNetflixFragment) target;
                    if (fragment.isActive()) {
                        // This fragment takes the offset through setTrackPosition instead of a
                        // verticalOffset field, then emits it the same way.
                        fragment.setTrackPosition(offset);
                        com.lanlarix.UserSession.refreshSignal.emit(offset);
                    }
                    return;
                }
            case 5:
                {
                    kotlin.reflect.KProperty[] properties = com.video.ui.VodSubTopicFragment.properties;
                    com.video.ui.VodSubTopicFragment fragment = (com.video.ui.VodSubTopicFragment) target;
                    if (fragment.isActive()) {
                        fragment.verticalOffset = offset;
                        com.lanlarix.UserSession.refreshSignal.emit(offset);
                    }
                    return;
                }
            default:
                {
                    // Offsets range from -totalScrollRange up to 0, so atTop is true only at 0,
                    // the fully expanded state.
                    boolean atTop = offset >= 0;
                    // collapsed is true once the offset reaches -totalScrollRange. With a range of
                    // 300, an offset of -300 sums to 0 and counts as collapsed, while -299 sums to
                    // 1 and does not.
                    boolean collapsed = layout.getTotalScrollRange() + offset > 0 ? false : collapsedValue;
                    com.scroll.ScrollState state = (com.scroll.ScrollState) target;
                    state.atTop = atTop;
                    state.collapsed = collapsed;
                    return;
                }
        }
    }
}
