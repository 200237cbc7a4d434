/*
 * Binds a list screen by finding eleven required child views under a root that must be a
 * LinearLayout. These are buttons, an image, frames, a RecyclerView, a StateLayout, a title bar
 * and a time label. bind searches for them in a fixed order and stops at the first one that is
 * absent, throwing an error with its resource name. When all eleven are found, it passes them to
 * the constructor, which stores each in a final field. Apart from these references, no state is
 * kept.
 */
package com.velvinia.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.user.R;
import androidx.viewbinding.ViewBindings;

public final class ListStateBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The view passed to bind; getRoot returns it.
     */
    private final View rootView;

    public final BKTextView btnConfirm;
    public final BKLinearLayout btnEnd;
    public final BKTextView btnStart;
    public final ImageView imgMk;
    public final RecyclerView list;
    public final BKFrameLayout lytBg;
    public final FrameLayout lytDefault;
    public final FrameLayout lytMk;
    public final StateLayout lytState;
    public final CenteredTitleBar toolbar;
    public final TextView txtTime;

    /**
     * The parameters follow the same order as the fields, and bind passes them in that order.
     * Reordering them here requires the same change in the call below.
     */
    public ListStateBinding(View rootView, BKTextView btnConfirm, BKLinearLayout btnEnd, BKTextView btnStart,
                            ImageView imgMk, RecyclerView list, BKFrameLayout lytBg,
                            FrameLayout lytDefault, FrameLayout lytMk, StateLayout lytState,
                            CenteredTitleBar toolbar, TextView txtTime) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnEnd = btnEnd;
        this.btnStart = btnStart;
        this.imgMk = imgMk;
        this.list = list;
        this.lytBg = lytBg;
        this.lytDefault = lytDefault;
        this.lytMk = lytMk;
        this.lytState = lytState;
        this.toolbar = toolbar;
        this.txtTime = txtTime;
    }

    @NonNull
    public static ListStateBinding bind(@NonNull View view) {
        // i always holds the ID of the view just searched, so the failure message names the first
        // missing view. For example, if lyt_mk is absent, i is still R.id.lyt_mk when the nesting
        // unwinds, and lyt_state, toolbar and txt_time are never searched.
        int i = R.id.btn_confirm;
        BKTextView btnConfirm = (BKTextView) ViewBindings.findChildViewById(view, i);
        if (btnConfirm != null) {
            i = R.id.btn_end;
            BKLinearLayout btnEnd = (BKLinearLayout) ViewBindings.findChildViewById(view, i);
            if (btnEnd != null) {
                i = R.id.btn_start;
                BKTextView btnStart = (BKTextView) ViewBindings.findChildViewById(view, i);
                if (btnStart != null) {
                    i = R.id.img_mk;
                    ImageView imgMk = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imgMk != null) {
                        i = R.id.list;
                        // The cast assumes that the view with this ID is a RecyclerView. A view of
                        // another type fails with ClassCastException, not with the missing-view
                        // error.
                        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, i);
                        if (list != null) {
                            i = R.id.lyt_bg;
                            BKFrameLayout lytBg = (BKFrameLayout) ViewBindings.findChildViewById(view, i);
                            if (lytBg != null) {
                                i = R.id.lyt_default;
                                FrameLayout lytDefault = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                if (lytDefault != null) {
                                    i = R.id.lyt_mk;
                                    FrameLayout lytMk = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                    if (lytMk != null) {
                                        i = R.id.lyt_state;
                                        StateLayout lytState = (StateLayout) ViewBindings.findChildViewById(view, i);
                                        if (lytState != null) {
                                            i = R.id.toolbar;
                                            CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(view, i);
                                            if (toolbar != null) {
                                                i = R.id.txt_time;
                                                TextView txtTime = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (txtTime != null) {
                                                    // Only after all eleven children have been found
                                                    // does this cast check the root; it throws
                                                    // ClassCastException unless the root is a
                                                    // LinearLayout.
                                                    LinearLayout rootLayout = (LinearLayout) view;
                                                    return new ListStateBinding(view, btnConfirm, btnEnd, btnStart, imgMk, list,
                                                            lytBg, lytDefault, lytMk, lytState, toolbar, txtTime);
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
        // Reached only when a lookup returned null; getResourceName resolves i into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the view that bind received, not one of its children.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
