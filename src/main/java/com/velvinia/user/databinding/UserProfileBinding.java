/*
 * Binds a view tree whose root is a SmartRefreshLayout to typed references: buttons, an avatar,
 * three RecyclerViews, a marketing box view and several text views. bind checks nineteen ids in a
 * fixed order, casts the root partway through, and builds the binding only if every lookup
 * succeeds. The constructor stores the views it receives and exposes the marketing box a second
 * time as bannerView. It also looks up btn_action on its own with findViewById.
 */
package com.velvinia.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.c.marketing.ui.MarketingBoxView;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserProfileBinding implements ViewBinding {
    /**
     * Held as a plain View; the typed handle to the same object is refreshLayout.
     */
    private final View rootView;


    @NonNull
    public static UserProfileBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the failure path can name it. The chain is nineteen
        // levels deep and stops at the first null.
        int id;
        id = R.id.body;
        // body, lyt_info and txt_app must be present for bind to succeed, though the constructor
        // receives none of them.
        LinearLayout body = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (body != null) {
            id = R.id.btn_accelerate;
            // btn_accelerate and btn_quick must be LinearLayouts, and btn_message and btn_scan
            // must be FrameLayouts. Changing the layout to use another container class breaks
            // these casts.
            LinearLayout btnAccelerate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnAccelerate != null) {
                id = R.id.btn_edit;
                ImageView btnEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (btnEdit != null) {
                    id = R.id.btn_message;
                    FrameLayout btnMessage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (btnMessage != null) {
                        id = R.id.btn_num;
                        // btn_num is taken as a plain View with no cast, so any view class with
                        // that id passes.
                        View btnNum = ViewBindings.findChildViewById(rootView, id);
                        if (btnNum != null) {
                            id = R.id.btn_quick;
                            LinearLayout btnQuick = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (btnQuick != null) {
                                id = R.id.btn_scan;
                                FrameLayout btnScan = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (btnScan != null) {
                                    id = R.id.da_mine;
                                    MarketingBoxView daMine = (MarketingBoxView) ViewBindings.findChildViewById(rootView, id);
                                    if (daMine != null) {
                                        id = R.id.img_avatar;
                                        // img_avatar must be a ShapeableImageView or a subclass. A
                                        // plain ImageView there throws ClassCastException at this
                                        // cast even though the id was found.
                                        ShapeableImageView imgAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (imgAvatar != null) {
                                            id = R.id.list0;
                                            RecyclerView list0 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                            if (list0 != null) {
                                                id = R.id.list1;
                                                RecyclerView list1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                if (list1 != null) {
                                                    id = R.id.list_app;
                                                    RecyclerView listApp = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                    if (listApp != null) {
                                                        id = R.id.lyt_avatar;
                                                        FrameLayout lytAvatar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (lytAvatar != null) {
                                                            id = R.id.lyt_info;
                                                            RelativeLayout lytInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (lytInfo != null) {
                                                                // The root is cast here, after fourteen lookups and
                                                                // before five more. If lyt_info or any earlier id is
                                                                // missing, the error names that id. With all
                                                                // fourteen present, a root that is not a
                                                                // SmartRefreshLayout throws ClassCastException
                                                                // before txt_accelerate is checked.
                                                                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
                                                                id = R.id.txt_accelerate;
                                                                TextView txtAccelerate = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (txtAccelerate != null) {
                                                                    id = R.id.txt_app;
                                                                    TextView txtApp = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (txtApp != null) {
                                                                        id = R.id.txt_invite;
                                                                        TextView txtInvite = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (txtInvite != null) {
                                                                            id = R.id.txt_url;
                                                                            TextView txtUrl = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (txtUrl != null) {
                                                                                id = R.id.txt_user;
                                                                                TextView txtUser = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (txtUser != null) {
                                                                                    // refreshLayout is the root itself under a narrower
                                                                                    // type, so refreshLayout and getRoot return the same
                                                                                    // object.
                                                                                    return new UserProfileBinding(rootView, btnAccelerate, btnEdit,
                                                                                            btnMessage, btnNum, btnQuick, btnScan, daMine, imgAvatar, list0, list1, listApp,
                                                                                            lytAvatar, refreshLayout, txtAccelerate, txtInvite, txtUrl, txtUser);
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
                        }
                    }
                }
            }
        }
        // Example: with da_mine absent, id is R.id.da_mine when the chain falls through, and the
        // message names da_mine even if later views are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException rather than a null return, so callers get either a full binding
        // or none.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The view parameters follow lookup order, minus body, lyt_info and txt_app. list0, list1 and
     * listApp share a type, as do the TextViews, so a caller passing views directly can swap them
     * without a compile error.
     */
    public UserProfileBinding(View rootView, LinearLayout btnAccelerate, ImageView btnEdit,
            FrameLayout btnMessage, View btnNum, LinearLayout btnQuick, FrameLayout btnScan,
            MarketingBoxView daMine, ShapeableImageView imgAvatar, RecyclerView list0,
            RecyclerView list1, RecyclerView listApp, FrameLayout lytAvatar, SmartRefreshLayout refreshLayout,
            TextView txtAccelerate, TextView txtInvite, TextView txtUrl, TextView txtUser) {
        this.rootView = rootView;
        this.btnAccelerate = btnAccelerate;
        this.btnEdit = btnEdit;
        this.btnMessage = btnMessage;
        this.btnNum = btnNum;
        this.btnQuick = btnQuick;
        this.btnScan = btnScan;
        this.daMine = daMine;
        this.imgAvatar = imgAvatar;
        this.list0 = list0;
        this.list1 = list1;
        this.listApp = listApp;
        this.lytAvatar = lytAvatar;
        this.refreshLayout = refreshLayout;
        this.txtAccelerate = txtAccelerate;
        this.txtInvite = txtInvite;
        this.txtUrl = txtUrl;
        this.txtUser = txtUser;
        // bannerView and daMine point to the same MarketingBoxView, so a change made through
        // either is seen through the other.
        this.bannerView = daMine;
        // findViewById searches the whole tree, including the root, unlike bind's lookups. It runs
        // here during construction rather than in bind's checked chain, so the absence of
        // btn_action does not make bind throw.
        this.btnAction = rootView.findViewById(R.id.btn_action);
    }

    /**
     * Every field from here to txtUser is set once in the constructor. For a binding made by bind,
     * each refers to a view found in rootView's tree.
     */
    public final LinearLayout btnAccelerate;

    public final ImageView btnEdit;

    public final FrameLayout btnMessage;

    public final View btnNum;

    public final LinearLayout btnQuick;

    public final FrameLayout btnScan;

    /**
     * Also reachable as bannerView.
     */
    public final MarketingBoxView daMine;

    public final ShapeableImageView imgAvatar;

    public final RecyclerView list0;

    public final RecyclerView list1;

    public final RecyclerView listApp;

    public final FrameLayout lytAvatar;

    /**
     * The same object as rootView, held with its SmartRefreshLayout type so callers need no cast.
     */
    public final SmartRefreshLayout refreshLayout;

    public final TextView txtAccelerate;

    public final TextView txtInvite;

    public final TextView txtUrl;

    public final TextView txtUser;

    /** The view that daMine holds (da_mine), under the name the mine screen reads. */
    @NonNull
    public final MarketingBoxView bannerView;

    /** btn_action, the tap that leads a signed-out user to the login page. */
    @NonNull
    public final TextView btnAction;

    @Override
    public View getRoot() {
        return rootView;
    }
}
