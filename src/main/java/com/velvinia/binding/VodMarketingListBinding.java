/*
 * View binding for a marketing list screen that finds a fixed set of child views under a root and
 * keeps all of them except the marketing box, which only has to exist. bind checks ids one at a
 * time and throws a NullPointerException naming the first id that is missing. The constructor also
 * fills several alias fields that point at the same view objects as the main fields, so code using
 * either name reaches one view.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKTextView;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VodMarketingListBinding implements ViewBinding {
    private final View rootView;

    @NonNull
    public final BKTextView btnLogin;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final TextView statsText;
    /** The same views under the names the reservation handlers read: the count line, the login button over the empty text, the empty text and block. */
    @NonNull
    public final TextView onlineCountText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View headerLayout;
    @NonNull
    public final View hint;
    @NonNull
    public final TextView emptyTipText;
    @NonNull
    public final LinearLayout emptyView;

    public VodMarketingListBinding(View rootView, @NonNull BKTextView btnLogin, @NonNull RecyclerView list, @NonNull LinearLayout emptyLayout, @NonNull StateLayout stateLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView emptyText, @NonNull TextView statsText) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.list = list;
        this.emptyLayout = emptyLayout;
        this.stateLayout = stateLayout;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.statsText = statsText;
        // onlineCountText and countText are the same TextView as statsText, so text set through
        // any of the three lands in one view.
        this.onlineCountText = statsText;
        this.countText = statsText;
        // headerLayout and hint are both the login button, typed only as View, so through them
        // only View methods are available.
        this.headerLayout = btnLogin;
        this.hint = btnLogin;
        // emptyTipText is emptyText and emptyView is emptyLayout; visibility or text changed
        // through one shows through the other.
        this.emptyTipText = emptyText;
        this.emptyView = emptyLayout;
    }

    @NonNull
    public static VodMarketingListBinding bind(@NonNull View view) {
        // id tracks the lookup under way, so the final exception names the first missing view; for
        // example, if every view up to txt_empty is found but txt_stats is not, the message names
        // txt_stats.
        int id = R.id.btn_login;
        BKTextView loginButton = (BKTextView) ViewBindings.findChildViewById(view, id);
        if (loginButton != null) {
            id = R.id.da_ing;
            // The marketing box must exist, but no reference to it is kept.
            if (((MarketingBoxView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.list;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.lyt_empty;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        id = R.id.lyt_state;
                        StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, id);
                        if (stateLayout != null) {
                            id = R.id.refresh;
                            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
                            if (smartRefreshLayout != null) {
                                id = R.id.txt_empty;
                                TextView emptyTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (emptyTextView != null) {
                                    id = R.id.txt_stats;
                                    TextView statsTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (statsTextView != null) {
                                        // the root view must be a FrameLayout
                                        FrameLayout rootView = (FrameLayout) view;
                                        // Argument order is login button, list, empty layout,
                                        // state layout, refresh layout, empty text, stats text;
                                        // emptyText and statsText are both TextView, so swapping
                                        // them would compile and silently cross the aliases.
                                        return new VodMarketingListBinding(view, loginButton, recyclerView, linearLayout, stateLayout, smartRefreshLayout, emptyTextView, statsTextView);
                                    }
                                }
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
