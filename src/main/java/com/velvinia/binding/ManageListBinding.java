/*
 * Looks up the views of a list-management screen under a LinearLayout root and keeps them in final
 * fields. bind resolves IDs in a fixed order with ViewBindings.findChildViewById, each step nested
 * under the success of the previous one. It builds the binding only once every ID is found, and
 * otherwise throws a NullPointerException that names the first missing ID. getRoot returns the
 * root that bind was given.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ManageListBinding implements ViewBinding {
    /**
     * Root given to bind and returned by getRoot.
     */
    private final View rootView;

    /**
     * Found at the btn_all ID as an AppCompatCheckBox.
     */
    @NonNull
    public final AppCompatCheckBox checkAll;
    /**
     * btnDelete and btnLogin are both BKTextView, while btnEdit is a plain TextView; bind's casts
     * enforce these types.
     */
    @NonNull
    public final BKTextView btnDelete;
    @NonNull
    public final TextView btnEdit;
    @NonNull
    public final BKTextView btnLogin;
    /**
     * list and listBlock are two separate RecyclerViews, found at the list and list_block IDs.
     */
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final RecyclerView listBlock;
    /**
     * Found at lyt_empty; opLayout comes from lyt_op.
     */
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final LinearLayout opLayout;
    /**
     * Found at lyt_state.
     */
    @NonNull
    public final StateLayout stateLayout;
    /**
     * Found at the refresh ID.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final TextView txtEmpty;

    /**
     * Parameter order mirrors the field order. list and listBlock share a type, as do btnDelete
     * and btnLogin, so swapping them compiles without error.
     */
    public ManageListBinding(View rootView, @NonNull AppCompatCheckBox checkAll,
                              @NonNull BKTextView btnDelete,
                              @NonNull TextView btnEdit, @NonNull BKTextView btnLogin, @NonNull RecyclerView list,
                              @NonNull RecyclerView listBlock, @NonNull LinearLayout emptyLayout,
                              @NonNull LinearLayout opLayout, @NonNull StateLayout stateLayout, @NonNull SmartRefreshLayout refreshLayout,
                              @NonNull CenteredTitleBar toolbar, @NonNull TextView txtEmpty) {
        this.rootView = rootView;
        this.checkAll = checkAll;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.btnLogin = btnLogin;
        this.list = list;
        this.listBlock = listBlock;
        this.emptyLayout = emptyLayout;
        this.opLayout = opLayout;
        this.stateLayout = stateLayout;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.txtEmpty = txtEmpty;
    }

    @NonNull
    public static ManageListBinding bind(@NonNull View rootView) {
        // Keeps the ID of the current lookup so the error after the block names the first view
        // that was not found.
        int id;
        missingId:
        {
            // The chain starts at btn_all and stops at the first ID that finds nothing; a view of
            // the wrong class instead throws ClassCastException at its cast.
            id = R.id.btn_all;
            AppCompatCheckBox checkAll = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkAll != null) {
                id = R.id.btn_delete;
                BKTextView btnDelete = (BKTextView) ViewBindings.findChildViewById(rootView, id);
                if (btnDelete != null) {
                    id = R.id.btn_edit;
                    TextView btnEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (btnEdit != null) {
                        id = R.id.btn_login;
                        BKTextView btnLogin = (BKTextView) ViewBindings.findChildViewById(rootView, id);
                        if (btnLogin != null) {
                            id = R.id.list;
                            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (list != null) {
                                id = R.id.list_block;
                                RecyclerView listBlock = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (listBlock != null) {
                                    id = R.id.lyt_empty;
                                    LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (emptyLayout != null) {
                                        id = R.id.lyt_op;
                                        LinearLayout opLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (opLayout != null) {
                                            id = R.id.lyt_state;
                                            StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (stateLayout != null) {
                                                // mk_history has to resolve to a MarketingBoxView
                                                // for bind to continue to refresh.
                                                id = R.id.mk_history;
                                                MarketingBoxView mkHistory = (MarketingBoxView) ViewBindings.findChildViewById(rootView, id);
                                                if (mkHistory != null) {
                                                    id = R.id.refresh;
                                                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (refreshLayout != null) {
                                                        id = R.id.toolbar;
                                                        CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
                                                        if (toolbar != null) {
                                                            id = R.id.txt_empty;
                                                            TextView txtEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (txtEmpty != null) {
                                                                // The root must itself be a LinearLayout, or this
                                                                // cast throws after every child lookup has
                                                                // succeeded.
                                                                LinearLayout rootLayout = (LinearLayout) rootView;
                                                                // Same-typed arguments must stay in constructor
                                                                // order, or views land in the wrong fields.
                                                                return new ManageListBinding(rootView, checkAll, btnDelete, btnEdit,
                                                                        btnLogin, list, listBlock, emptyLayout, opLayout, stateLayout,
                                                                        refreshLayout, toolbar, txtEmpty);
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
                }
            }
        }
        // The resource name of the missing ID becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
