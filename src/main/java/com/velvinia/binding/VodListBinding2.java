/*
 * Holds the views of a screen built around several RecyclerViews, an AppBarLayout, a
 * SmartRefreshLayout, a StateLayout, a title bar and a result label, all found by one bind call.
 * bind checks sixteen ids in alphabetical order and stops at the first lookup that returns null,
 * throwing a NullPointerException that names that id. The coordinator and lyt_banner views must
 * exist but are not kept. On success, the root and the fourteen kept views are passed to the
 * constructor, and each is then exposed as a public final field.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.state.StateLayout;
import com.c.ui.widget.XuLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VodListBinding2 implements androidx.viewbinding.ViewBinding {
    /**
     * Typed as View, though bind requires the root to be a LinearLayout.
     */
    private final View rootView;

    public final MarketingBoxView adChannel;
    public final RecyclerView areaList;
    public final BKFrameLayout btnTop;
    public final RecyclerView cateList;
    public final RecyclerView languageList;
    public final RecyclerView list;
    public final AppBarLayout lytAppbar;
    public final FrameLayout lytSearch;
    public final StateLayout lytState;
    public final SmartRefreshLayout refresh;
    public final RecyclerView sortList;
    public final CenteredTitleBar toolbar;
    public final BKTextView txtResult;
    public final RecyclerView yearList;

    /**
     * The parameters follow the same order as the lookups in bind, minus the two views that are
     * only checked for presence.
     */
    public VodListBinding2(View rootView, MarketingBoxView adChannel, RecyclerView areaList, BKFrameLayout btnTop,
            RecyclerView cateList, RecyclerView languageList, RecyclerView list, AppBarLayout lytAppbar,
            FrameLayout lytSearch, StateLayout lytState, SmartRefreshLayout refresh, RecyclerView sortList,
            CenteredTitleBar toolbar, BKTextView txtResult, RecyclerView yearList) {
        this.rootView = rootView;
        this.adChannel = adChannel;
        this.areaList = areaList;
        this.btnTop = btnTop;
        this.cateList = cateList;
        this.languageList = languageList;
        this.list = list;
        this.lytAppbar = lytAppbar;
        this.lytSearch = lytSearch;
        this.lytState = lytState;
        this.refresh = refresh;
        this.sortList = sortList;
        this.toolbar = toolbar;
        this.txtResult = txtResult;
        this.yearList = yearList;
    }

    @NonNull
    public static VodListBinding2 bind(@NonNull View view) {

        // id is updated before each lookup, so after a break it holds the id that was not found.
        int id;
        missingId: {
            id = R.id.ad_channel;
            // This is the first lookup, so a missing ad_channel fails before the root is even
            // cast.
            MarketingBoxView adChannel = (MarketingBoxView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (adChannel == null) {
                break missingId;
            }

            id = R.id.area_list;
            RecyclerView areaList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (areaList == null) {
                break missingId;
            }

            id = R.id.btn_top;
            BKFrameLayout btnTop = (BKFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (btnTop == null) {
                break missingId;
            }

            id = R.id.cate_list;
            RecyclerView cateList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (cateList == null) {
                break missingId;
            }

            // The root cast sits between the cate_list and coordinator lookups. A root that is not
            // a LinearLayout throws ClassCastException only after the first four ids are found,
            // and before any later id is checked.
            LinearLayout rootView = (LinearLayout) view;

            id = R.id.coordinator;
            // Presence check only; the CoordinatorLayout that is found is not stored.
            if ((CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }

            id = R.id.language_list;
            RecyclerView languageList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (languageList == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.lyt_appbar;
            AppBarLayout lytAppbar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (lytAppbar == null) {
                break missingId;
            }

            id = R.id.lyt_banner;
            // Presence check only; the view under lyt_banner is not stored.
            if ((XuLinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }

            id = R.id.lyt_search;
            FrameLayout lytSearch = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (lytSearch == null) {
                break missingId;
            }

            id = R.id.lyt_state;
            StateLayout lytState = (StateLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (lytState == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = (SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.sort_list;
            RecyclerView sortList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (sortList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Each cast assumes the view under that id has the declared type; a view of another
            // type throws ClassCastException rather than the missing-view error.
            CenteredTitleBar toolbar = (CenteredTitleBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_result;
            BKTextView txtResult = (BKTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (txtResult == null) {
                break missingId;
            }

            id = R.id.year_list;
            RecyclerView yearList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (yearList == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups have returned non-null views.
            return new VodListBinding2(view, adChannel, areaList, btnTop, cateList, languageList, list, lytAppbar,
                    lytSearch, lytState, refresh, sortList, toolbar, txtResult, yearList);
        }
        // Example: with no lyt_state view, the ten lookups before it succeed, id holds
        // R.id.lyt_state, and the message ends with that id's resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        // Returns the same view reference that bind received, as stored by the constructor.
        return rootView;
    }
}
