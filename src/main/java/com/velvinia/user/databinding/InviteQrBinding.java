/*
 * Turns an already-inflated view tree whose root is a CoordinatorLayout into one object that holds
 * typed references to twelve child views. Callers reach those views through public final fields
 * and the tree through getRoot. The static bind method looks up each id in a fixed order and
 * builds the binding only when all twelve are found. The constructor just stores what bind found,
 * and nothing changes after construction, so each binding stays tied to the single tree it was
 * made from.
 */
package com.velvinia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.b.bk.BKFrameLayout;
import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.solrenix.film.user.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InviteQrBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the same view that bind searched, not one of its children.
     */
    private final View rootView;


    @NonNull
    public static InviteQrBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so when the chain falls through it names the
        // first view that was not found. The lookup stops there, and later ids are never tried.
        int id;
        id = R.id.bar_right;
        // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
        // itself, and returns null when no child has the id. Each cast expects the layout to
        // declare that view with a matching class.
        TextView barRight = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (barRight != null) {
            id = R.id.btn_copy;
            TextView btnCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnCopy != null) {
                id = R.id.btn_open;
                TextView btnOpen = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (btnOpen != null) {
                    id = R.id.btn_save;
                    TextView btnSave = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (btnSave != null) {
                        id = R.id.btn_share;
                        BKTextView btnShare = (BKTextView) ViewBindings.findChildViewById(rootView, id);
                        if (btnShare != null) {
                            id = R.id.img_qrcode;
                            ImageView imgQrcode = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imgQrcode != null) {
                                id = R.id.lyt_invite;
                                BKFrameLayout lytInvite = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (lytInvite != null) {
                                    id = R.id.toolbar;
                                    CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        id = R.id.txt_code;
                                        TextView txtCode = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (txtCode != null) {
                                            id = R.id.txt_free;
                                            BKTextView txtFree = (BKTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (txtFree != null) {
                                                id = R.id.txt_login;
                                                TextView txtLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (txtLogin != null) {
                                                    id = R.id.txt_search;
                                                    TextView txtSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (txtSearch != null) {
                                                        // The root view must be a CoordinatorLayout.
                                                        CoordinatorLayout root = (CoordinatorLayout) rootView;
                                                        // Reached only after all twelve lookups succeeded
                                                        // and the root cast above did not throw.
                                                        return new InviteQrBinding(rootView, barRight, btnCopy, btnOpen,
                                                                btnSave, btnShare, imgQrcode, lytInvite, toolbar, txtCode,
                                                                txtFree, txtLogin, txtSearch);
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
        // Example: if btn_open is absent, id still equals R.id.btn_open, and getResourceName turns
        // it into a package:id/btn_open name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException rather than a null return, so bind
        // never hands back a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Public, but it takes the views as given with no checks; only bind guarantees they are
     * non-null and come from rootView.
     */
    public InviteQrBinding(View rootView, TextView barRight, TextView btnCopy, TextView btnOpen,
            TextView btnSave, BKTextView btnShare, ImageView imgQrcode, BKFrameLayout lytInvite,
            CenteredTitleBar toolbar, TextView txtCode, BKTextView txtFree, TextView txtLogin,
            TextView txtSearch) {
        this.rootView = rootView;
        this.barRight = barRight;
        this.btnCopy = btnCopy;
        this.btnOpen = btnOpen;
        this.btnSave = btnSave;
        this.btnShare = btnShare;
        this.imgQrcode = imgQrcode;
        this.lytInvite = lytInvite;
        this.toolbar = toolbar;
        this.txtCode = txtCode;
        this.txtFree = txtFree;
        this.txtLogin = txtLogin;
        this.txtSearch = txtSearch;
    }

    /**
     * Each of these twelve fields is set once in the constructor and is non-null when the binding
     * came from bind.
     */
    public final TextView barRight;

    public final TextView btnCopy;

    public final TextView btnOpen;

    public final TextView btnSave;

    public final BKTextView btnShare;

    public final ImageView imgQrcode;

    public final BKFrameLayout lytInvite;

    public final CenteredTitleBar toolbar;

    public final TextView txtCode;

    public final BKTextView txtFree;

    public final TextView txtLogin;

    public final TextView txtSearch;

    @Override
    public View getRoot() {
        return rootView;
    }
}
