/*
 * View binding for a list screen that finds a top button, a list, an app bar, a state layout and a
 * refresh layout under a given root and keeps them as fields. bind looks each id up in a fixed
 * order and stops at the first one missing, throwing a NullPointerException that names that id's
 * resource. A coordinator view must also be present but is not kept.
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
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VodListBinding implements ViewBinding {
    /**
     * The view passed to bind; getRoot returns it as it is.
     */
    private final View rootView;

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final BKFrameLayout btnTop;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final StateLayout stateLayout;

    public VodListBinding(View rootView, @NonNull BKFrameLayout btnTop, @NonNull RecyclerView list, @NonNull AppBarLayout appBar, @NonNull StateLayout stateLayout, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.btnTop = btnTop;
        this.list = list;
        this.appBar = appBar;
        this.stateLayout = stateLayout;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static VodListBinding bind(@NonNull View view) {
        // id always holds the id being searched, so the exception after the nested checks names
        // the first view not found; for example, if btn_top and coordinator exist but list does
        // not, id is R.id.list when the throw is reached.
        int id = R.id.btn_top;
        BKFrameLayout topButton = (BKFrameLayout) ViewBindings.findChildViewById(view, id);
        if (topButton != null) {
            id = R.id.coordinator;
            // Only its presence is checked; the CoordinatorLayout reference is dropped.
            if (((CoordinatorLayout) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.list;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.lyt_appbar;
                    AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
                    if (appBarLayout != null) {
                        id = R.id.lyt_state;
                        StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, id);
                        if (stateLayout != null) {
                            id = R.id.refresh;
                            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
                            if (smartRefreshLayout != null) {
                                // the root view must be a FrameLayout
                                FrameLayout rootView = (FrameLayout) view;
                                // The cast just above throws ClassCastException when the root is
                                // not a FrameLayout, so bind fails before the object is built.
                                return new VodListBinding(view, topButton, recyclerView, appBarLayout, stateLayout, smartRefreshLayout);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
