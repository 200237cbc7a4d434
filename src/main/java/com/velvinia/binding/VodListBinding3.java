/*
 * Looks up the child views of a refreshable list screen and keeps five of them, plus the root, in
 * final fields. bind checks eight ids in a fixed order. The banner, coordinator and lyt_banner
 * views must exist for bind to succeed, but no field holds them. The first missing id stops the
 * lookups and raises an exception naming that id.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.c.ui.state.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBinding;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBindings;
import com.youth.banner.Banner;

public final class VodListBinding3 implements ViewBinding {
    /**
     * Kept only to be returned from getRoot.
     */
    private final View rootView;

    @NonNull
    public final BKFrameLayout btnTop;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppBarLayout lytAppbar;

    @NonNull
    public final StateLayout lytState;

    @NonNull
    public final SmartRefreshLayout refresh;

    /**
     * Takes the views as given; the lookups and null checks are done in bind.
     */
    public VodListBinding3(View rootView, @NonNull BKFrameLayout btnTop,
            @NonNull RecyclerView list, @NonNull AppBarLayout lytAppbar,
            @NonNull StateLayout lytState, @NonNull SmartRefreshLayout refresh) {
        this.rootView = rootView;
        this.btnTop = btnTop;
        this.list = list;
        this.lytAppbar = lytAppbar;
        this.lytState = lytState;
        this.refresh = refresh;
    }

    @NonNull
    public static VodListBinding3 bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of the labelled block and leaves id set to the view that was
        // not found. For example, a layout with a banner but no btn_top leaves R.id.btn_top in id.
        missingId: {
            id = R.id.banner;
            Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.btn_top;
            BKFrameLayout btnTop = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnTop == null) {
                break missingId;
            }

            id = R.id.coordinator;
            CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.lyt_appbar;
            AppBarLayout lytAppbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytAppbar == null) {
                break missingId;
            }

            id = R.id.lyt_banner;
            FrameLayout lytBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytBanner == null) {
                break missingId;
            }

            id = R.id.lyt_state;
            StateLayout lytState = (StateLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytState == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other type makes this cast throw
            // ClassCastException.
            FrameLayout root = (FrameLayout) rootView;
            return new VodListBinding3(rootView, btnTop, list, lytAppbar, lytState,
                    refresh);
        }
        // The message uses the full resource name of the missing id, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
