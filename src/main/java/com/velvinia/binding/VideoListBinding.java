/*
 * Binds a list layout with a SmartRefreshLayout, a StateLayout, empty-state views and
 * btn_all/btn_delete controls. bind resolves eleven child views in nested order, requires a
 * FrameLayout root, and returns a holder of ten of them plus the root. The da_video marketing box
 * must exist but is not stored. The constructor also fills five extra fields that reuse
 * already-bound views under other names, so each pair reads and writes one view. The first missing
 * id throws a NullPointerException naming it.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKTextView;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class VideoListBinding implements ViewBinding {
    private final View rootView;

    @NonNull
    public final AppCompatCheckBox btnAll;

    @NonNull
    public final BKTextView btnDelete;

    @NonNull
    public final BKTextView btnLogin;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout lytEmpty;

    @NonNull
    public final LinearLayout lytOp;

    @NonNull
    public final StateLayout lytState;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final TextView txtEmpty;

    @NonNull
    public final TextView txtStats;

    /** The view that btnAll holds (btn_all), under the name the select-all listener reads. */
    @NonNull
    public final AppCompatCheckBox checkAll;

    /** The views that txtStats, list, btnLogin and txtEmpty hold, under the names the favour handlers read. */
    @NonNull
    public final TextView statsText;

    /**
     * Holds the same RecyclerView object as list.
     */
    @NonNull
    public final RecyclerView btnTop;

    /**
     * The same BKTextView object as btnLogin.
     */
    @NonNull
    public final BKTextView btnEdit;

    /**
     * The same view as txtEmpty, typed as a plain TextView.
     */
    @NonNull
    public final TextView toolbar;

    public VideoListBinding(View rootView, @NonNull AppCompatCheckBox btnAll, @NonNull BKTextView btnDelete,
            @NonNull BKTextView btnLogin, @NonNull RecyclerView list,
            @NonNull LinearLayout lytEmpty, @NonNull LinearLayout lytOp,
            @NonNull StateLayout lytState, @NonNull SmartRefreshLayout refresh,
            @NonNull TextView txtEmpty, @NonNull TextView txtStats) {
        this.rootView = rootView;
        this.btnAll = btnAll;
        this.btnDelete = btnDelete;
        this.btnLogin = btnLogin;
        this.list = list;
        this.lytEmpty = lytEmpty;
        this.lytOp = lytOp;
        this.lytState = lytState;
        this.refresh = refresh;
        this.txtEmpty = txtEmpty;
        this.txtStats = txtStats;
        // Each alias takes the same constructor parameter as its primary field, so changing a
        // parameter here changes both names at once.
        this.checkAll = btnAll;
        this.statsText = txtStats;
        this.btnTop = list;
        this.btnEdit = btnLogin;
        this.toolbar = txtEmpty;
    }

    @NonNull
    public static VideoListBinding bind(@NonNull View root) {
        // id tracks the lookup in progress: btn_all, btn_delete, btn_login, da_video, list,
        // lyt_empty, lyt_op, lyt_state, refresh, txt_empty and txt_stats, in that order.
        int id = R.id.btn_all;
        AppCompatCheckBox btnAll = (AppCompatCheckBox) ViewBindings.findChildViewById(root, id);
        if (btnAll != null) {
            id = R.id.btn_delete;
            BKTextView btnDelete = (BKTextView) ViewBindings.findChildViewById(root, id);
            if (btnDelete != null) {
                id = R.id.btn_login;
                BKTextView btnLogin = (BKTextView) ViewBindings.findChildViewById(root, id);
                if (btnLogin != null) {
                    id = R.id.da_video;
                    MarketingBoxView daVideo = (MarketingBoxView) ViewBindings.findChildViewById(root, id);
                    // The marketing box only gates binding; it is dropped once it is found.
                    if (daVideo != null) {
                        id = R.id.list;
                        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, id);
                        if (list != null) {
                            id = R.id.lyt_empty;
                            LinearLayout lytEmpty = (LinearLayout) ViewBindings.findChildViewById(root, id);
                            if (lytEmpty != null) {
                                id = R.id.lyt_op;
                                LinearLayout lytOp = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                if (lytOp != null) {
                                    id = R.id.lyt_state;
                                    StateLayout lytState = (StateLayout) ViewBindings.findChildViewById(root, id);
                                    if (lytState != null) {
                                        id = R.id.refresh;
                                        // The cast requires the refresh view in the layout to be a
                                        // SmartRefreshLayout, otherwise ClassCastException is
                                        // thrown.
                                        SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(root, id);
                                        if (refresh != null) {
                                            id = R.id.txt_empty;
                                            TextView txtEmpty = (TextView) ViewBindings.findChildViewById(root, id);
                                            if (txtEmpty != null) {
                                                id = R.id.txt_stats;
                                                TextView txtStats = (TextView) ViewBindings.findChildViewById(root, id);
                                                if (txtStats != null) {
                                                    // the root view must be a FrameLayout
                                                    FrameLayout rootLayout = (FrameLayout) root;
                                                    // Reached only after all eleven lookups and the
                                                    // FrameLayout cast have succeeded.
                                                    return new VideoListBinding(root, btnAll, btnDelete, btnLogin, list, lytEmpty, lytOp, lytState, refresh, txtEmpty, txtStats);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout that lacks lyt_empty leaves id at R.id.lyt_empty, and the exception
        // message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
