/*
 * Looks up the filter panel's child views by id and holds them in final fields, so callers can
 * reach them without repeated lookups. bind is the only way shown to build an instance. It checks
 * eleven ids in a fixed order and passes the found views, plus the root, to the constructor. If
 * any id is absent it throws instead of returning a partial binding, and getRoot hands back the
 * same root view that was passed in.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBinding;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBindings;

public final class VodFilterPanelBinding implements ViewBinding {
    /**
     * Kept only to be returned by getRoot.
     */
    private final View rootView;

    @NonNull
    public final BKFrameLayout btnTop;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppBarLayout lytAppbar;

    @NonNull
    public final LinearLayout lytFilter;

    @NonNull
    public final StateLayout lytState;

    @NonNull
    public final BKFrameLayout lytTip;

    @NonNull
    public final LinearLayout lytTop;

    @NonNull
    public final RecyclerView sortList;

    @NonNull
    public final RecyclerView tabList;

    @NonNull
    public final CenteredTitleBar toolbar;

    @NonNull
    public final TextView txtTip;

    public VodFilterPanelBinding(View rootView, @NonNull BKFrameLayout btnTop,
            @NonNull RecyclerView list, @NonNull AppBarLayout lytAppbar,
            @NonNull LinearLayout lytFilter, @NonNull StateLayout lytState,
            @NonNull BKFrameLayout lytTip, @NonNull LinearLayout lytTop,
            @NonNull RecyclerView sortList, @NonNull RecyclerView tabList,
            @NonNull CenteredTitleBar toolbar, @NonNull TextView txtTip) {
        this.rootView = rootView;
        this.btnTop = btnTop;
        this.list = list;
        this.lytAppbar = lytAppbar;
        this.lytFilter = lytFilter;
        this.lytState = lytState;
        this.lytTip = lytTip;
        this.lytTop = lytTop;
        this.sortList = sortList;
        this.tabList = tabList;
        this.toolbar = toolbar;
        this.txtTip = txtTip;
    }

    @NonNull
    public static VodFilterPanelBinding bind(@NonNull View rootView) {
        // Always holds the id being checked, so after a break it names the first view that was not
        // found.
        int id;
        // Each lookup breaks out of this labelled block on a null result and skips the remaining
        // lookups, so reaching the end of the block means all eleven views exist. For example, if
        // btn_top and list are found but lyt_appbar is not, id is still R.id.lyt_appbar when
        // control leaves the block.
        missingId: {
            id = R.id.btn_top;
            // The cast also fixes the expected view class; a view with this id but another class
            // throws ClassCastException.
            BKFrameLayout btnTop = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnTop == null) {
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

            id = R.id.lyt_filter;
            LinearLayout lytFilter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytFilter == null) {
                break missingId;
            }

            id = R.id.lyt_state;
            StateLayout lytState = (StateLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytState == null) {
                break missingId;
            }

            id = R.id.lyt_tip;
            BKFrameLayout lytTip = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytTip == null) {
                break missingId;
            }

            id = R.id.lyt_top;
            LinearLayout lytTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytTop == null) {
                break missingId;
            }

            id = R.id.sort_list;
            RecyclerView sortList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (sortList == null) {
                break missingId;
            }

            id = R.id.tab_list;
            RecyclerView tabList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (tabList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_tip;
            TextView txtTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTip == null) {
                break missingId;
            }

            // The cast requires the root view to be a LinearLayout; any other type throws
            // ClassCastException before a binding is built.
            LinearLayout root = (LinearLayout) rootView;
            return new VodFilterPanelBinding(rootView, btnTop, list, lytAppbar,
                    lytFilter, lytState, lytTip, lytTop, sortList, tabList, toolbar, txtTip);
        }
        // getResourceName turns the failing id into its full resource name, so the message shows
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
