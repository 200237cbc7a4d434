/*
 * Resolves the views of the invite-sharing screen from an inflated root and keeps them in final
 * fields. bind walks a fixed sequence of IDs with ViewBindings.findChildViewById, nesting each
 * lookup inside the success of the one before, and builds the binding only when every ID resolves.
 * On the first miss, control leaves the labelled block with id still holding that ID, and bind
 * throws a NullPointerException naming it. getRoot hands back the root that bind received.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InviteShareBinding implements ViewBinding {
    /**
     * The view bind was called with; every other field is a view found beneath it, and getRoot
     * returns it unchanged.
     */
    private final View rootView;

    @NonNull
    public final TextView barRight;
    @NonNull
    public final ShapeableImageView imgAvatar;
    @NonNull
    public final ImageView imgBg;
    @NonNull
    public final ImageView imgCover;
    @NonNull
    public final ImageView imgQrcode;
    @NonNull
    public final LinearLayout lytCopy;
    /**
     * Declared as BKLinearLayout, so the view at lyt_invite must be that class or a subclass, or
     * the cast in bind throws ClassCastException.
     */
    @NonNull
    public final BKLinearLayout lytInvite;
    @NonNull
    public final LinearLayout lytPoster;
    @NonNull
    public final LinearLayout lytQq;
    @NonNull
    public final RelativeLayout lytUser;
    @NonNull
    public final LinearLayout lytWx;
    /**
     * This is the androidx.appcompat Toolbar, so a framework android.widget.Toolbar at the toolbar
     * ID fails the cast in bind.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtActor;
    @NonNull
    public final TextView txtCode;
    @NonNull
    public final TextView txtDesc;
    /**
     * Typed as BKTextView, so a plain TextView declared at txt_free makes bind throw at its cast.
     */
    @NonNull
    public final BKTextView txtFree;
    @NonNull
    public final TextView txtGeneral;
    @NonNull
    public final TextView txtLogin;
    @NonNull
    public final TextView txtScan;
    @NonNull
    public final TextView txtTitle;

    public InviteShareBinding(View rootView, @NonNull TextView barRight,
                               @NonNull ShapeableImageView imgAvatar, @NonNull ImageView imgBg,
                               @NonNull ImageView imgCover, @NonNull ImageView imgQrcode,
                               @NonNull LinearLayout lytCopy, @NonNull BKLinearLayout lytInvite,
                               @NonNull LinearLayout lytPoster, @NonNull LinearLayout lytQq,
                               @NonNull RelativeLayout lytUser, @NonNull LinearLayout lytWx,
                               @NonNull Toolbar toolbar, @NonNull TextView txtActor,
                               @NonNull TextView txtCode, @NonNull TextView txtDesc,
                               @NonNull BKTextView txtFree, @NonNull TextView txtGeneral,
                               @NonNull TextView txtLogin, @NonNull TextView txtScan,
                               @NonNull TextView txtTitle) {
        // Plain assignment only; nothing is looked up or checked here.
        this.rootView = rootView;
        this.barRight = barRight;
        this.imgAvatar = imgAvatar;
        this.imgBg = imgBg;
        this.imgCover = imgCover;
        this.imgQrcode = imgQrcode;
        this.lytCopy = lytCopy;
        this.lytInvite = lytInvite;
        this.lytPoster = lytPoster;
        this.lytQq = lytQq;
        this.lytUser = lytUser;
        this.lytWx = lytWx;
        this.toolbar = toolbar;
        this.txtActor = txtActor;
        this.txtCode = txtCode;
        this.txtDesc = txtDesc;
        this.txtFree = txtFree;
        this.txtGeneral = txtGeneral;
        this.txtLogin = txtLogin;
        this.txtScan = txtScan;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static InviteShareBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up; when the chain breaks, it still names the view
        // that was not found, and the code after the block reports it.
        int id;
        // Any failed null check falls through to the end of this block, which is the only way to
        // reach the throw below; a full match returns from inside.
        missingId:
        {
            // Lookups run in this fixed order, which is alphabetical by ID, and stop at the first
            // absent view. Only that first missing ID is reported: with img_bg and toolbar both
            // absent, the message names img_bg.
            id = R.id.bar_right;
            // findChildViewById searches beneath rootView. A view found with the wrong class makes
            // its cast throw ClassCastException rather than yielding null.
            TextView barRight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (barRight != null) {
                id = R.id.img_avatar;
                // The cast needs a ShapeableImageView or a subclass at img_avatar.
                ShapeableImageView imgAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgAvatar != null) {
                    id = R.id.img_bg;
                    // ImageView casts accept any subclass, so img_bg, img_cover and img_qrcode may
                    // be declared as more specific image widgets.
                    ImageView imgBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imgBg != null) {
                        id = R.id.img_cover;
                        ImageView imgCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imgCover != null) {
                            id = R.id.img_qrcode;
                            ImageView imgQrcode = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imgQrcode != null) {
                                id = R.id.lyt_copy;
                                LinearLayout lytCopy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (lytCopy != null) {
                                    id = R.id.lyt_invite;
                                    BKLinearLayout lytInvite = (BKLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (lytInvite != null) {
                                        id = R.id.lyt_poster;
                                        LinearLayout lytPoster = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (lytPoster != null) {
                                            id = R.id.lyt_qq;
                                            LinearLayout lytQq = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (lytQq != null) {
                                                id = R.id.lyt_user;
                                                // lyt_user must be a RelativeLayout or a subclass of
                                                // it.
                                                RelativeLayout lytUser = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (lytUser != null) {
                                                    id = R.id.lyt_wx;
                                                    LinearLayout lytWx = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (lytWx != null) {
                                                        id = R.id.toolbar;
                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                                        if (toolbar != null) {
                                                            id = R.id.txt_actor;
                                                            TextView txtActor = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (txtActor != null) {
                                                                // txt_app must also resolve for bind to go on, just
                                                                // like the IDs whose views are stored.
                                                                id = R.id.txt_app;
                                                                TextView txtApp = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (txtApp != null) {
                                                                    id = R.id.txt_code;
                                                                    TextView txtCode = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (txtCode != null) {
                                                                        id = R.id.txt_desc;
                                                                        TextView txtDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (txtDesc != null) {
                                                                            id = R.id.txt_free;
                                                                            BKTextView txtFree = (BKTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (txtFree != null) {
                                                                                id = R.id.txt_general;
                                                                                TextView txtGeneral = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (txtGeneral != null) {
                                                                                    id = R.id.txt_login;
                                                                                    TextView txtLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (txtLogin != null) {
                                                                                        // txt_redeem has to be present as a TextView for the
                                                                                        // chain to reach txt_scan.
                                                                                        id = R.id.txt_redeem;
                                                                                        TextView txtRedeem = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (txtRedeem != null) {
                                                                                            id = R.id.txt_scan;
                                                                                            TextView txtScan = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (txtScan != null) {
                                                                                                id = R.id.txt_title;
                                                                                                TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (txtTitle != null) {
                                                                                                    // The cast requires the root itself to be a
                                                                                                    // FrameLayout; any other root type throws
                                                                                                    // ClassCastException even after every child was
                                                                                                    // found.
                                                                                                    FrameLayout rootLayout = (FrameLayout) rootView;
                                                                                                    // Argument order must match the constructor's
                                                                                                    // parameter order; many neighbours share the
                                                                                                    // TextView or ImageView type, so a swap would still
                                                                                                    // compile and bind the wrong views.
                                                                                                    return new InviteShareBinding(rootView, 
                                                                                                            barRight, imgAvatar, imgBg, imgCover, imgQrcode,
                                                                                                            lytCopy, lytInvite, lytPoster, lytQq, lytUser, lytWx, toolbar,
                                                                                                            txtActor, txtCode, txtDesc, txtFree, txtGeneral, txtLogin,
                                                                                                            txtScan, txtTitle);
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
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name, so the message names
        // the layout entry rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller gets either a binding with every field
        // set or no binding at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same View passed to bind, not a newly looked-up one.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
