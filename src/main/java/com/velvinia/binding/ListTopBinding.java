/*
 * Binds a layout holding a RecyclerView list, an AppBarLayout, a tab RecyclerView and a
 * CenteredTitleBar toolbar. bind finds eight child views in nested order and returns a holder of
 * seven of them plus the root, which must be a LinearLayout. lyt_filter is looked up and must
 * exist, yet it is not stored. The first missing id ends the method with a NullPointerException
 * naming it.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ListTopBinding implements ViewBinding {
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
    public final LinearLayout lytTop;

    /**
     * A second RecyclerView, separate from list, found under tab_list.
     */
    @NonNull
    public final RecyclerView tabList;

    @NonNull
    public final CenteredTitleBar toolbar;

    public ListTopBinding(View rootView, @NonNull BKFrameLayout btnTop, @NonNull RecyclerView list,
            @NonNull AppBarLayout lytAppbar, @NonNull StateLayout lytState,
            @NonNull LinearLayout lytTop, @NonNull RecyclerView tabList,
            @NonNull CenteredTitleBar toolbar) {
        this.rootView = rootView;
        this.btnTop = btnTop;
        this.list = list;
        this.lytAppbar = lytAppbar;
        this.lytState = lytState;
        this.lytTop = lytTop;
        this.tabList = tabList;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ListTopBinding bind(@NonNull View root) {
        int id = R.id.btn_top;
        BKFrameLayout btnTop = (BKFrameLayout) ViewBindings.findChildViewById(root, id);
        if (btnTop != null) {
            // the root view must be a LinearLayout
            LinearLayout rootLayout = (LinearLayout) root;
            // The root cast above runs before the remaining lookups, so a wrong root type fails
            // with ClassCastException even when every child exists.
            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (list != null) {
                id = R.id.lyt_appbar;
                AppBarLayout lytAppbar = (AppBarLayout) ViewBindings.findChildViewById(root, id);
                if (lytAppbar != null) {
                    // A layout without lyt_filter cannot be bound because this lookup gates the
                    // rest, but the view is discarded once it is found.
                    id = R.id.lyt_filter;
                    LinearLayout lytFilter = (LinearLayout) ViewBindings.findChildViewById(root, id);
                    if (lytFilter != null) {
                        id = R.id.lyt_state;
                        StateLayout lytState = (StateLayout) ViewBindings.findChildViewById(root, id);
                        if (lytState != null) {
                            id = R.id.lyt_top;
                            LinearLayout lytTop = (LinearLayout) ViewBindings.findChildViewById(root, id);
                            if (lytTop != null) {
                                id = R.id.tab_list;
                                RecyclerView tabList = (RecyclerView) ViewBindings.findChildViewById(root, id);
                                if (tabList != null) {
                                    id = R.id.toolbar;
                                    CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(root, id);
                                    if (toolbar != null) {
                                        // Returned only after all eight lookups gave non-null
                                        // views.
                                        return new ListTopBinding(root, btnTop, list, lytAppbar, lytState,
                                                lytTop, tabList, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if lyt_state is absent, id equals R.id.lyt_state here and the message ends with
        // that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        // Returns the root passed to bind, the same object that was cast to LinearLayout there.
        return rootView;
    }
}
