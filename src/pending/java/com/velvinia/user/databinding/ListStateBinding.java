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
import com.s2x.aZT;

/**
 * View lookups for a screen with a toolbar, a state layout around a list, and several buttons and
 * overlays.
 */
public final class ListStateBinding implements com.BmI.m64 {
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

    public ListStateBinding(BKTextView btnConfirm, BKLinearLayout btnEnd, BKTextView btnStart,
                            ImageView imgMk, RecyclerView list, BKFrameLayout lytBg,
                            FrameLayout lytDefault, FrameLayout lytMk, StateLayout lytState,
                            CenteredTitleBar toolbar, TextView txtTime) {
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
        // Eleven lookups run in field order, and i follows each one so an error names the exact
        // missing id.
        int i = R.id.btn_confirm;
        BKTextView btnConfirm = (BKTextView) aZT.N5U(view, i);
        if (btnConfirm != null) {
            i = R.id.btn_end;
            BKLinearLayout btnEnd = (BKLinearLayout) aZT.N5U(view, i);
            if (btnEnd != null) {
                i = R.id.btn_start;
                BKTextView btnStart = (BKTextView) aZT.N5U(view, i);
                if (btnStart != null) {
                    i = R.id.img_mk;
                    ImageView imgMk = (ImageView) aZT.N5U(view, i);
                    if (imgMk != null) {
                        i = R.id.list;
                        RecyclerView list = (RecyclerView) aZT.N5U(view, i);
                        if (list != null) {
                            i = R.id.lyt_bg;
                            BKFrameLayout lytBg = (BKFrameLayout) aZT.N5U(view, i);
                            if (lytBg != null) {
                                i = R.id.lyt_default;
                                FrameLayout lytDefault = (FrameLayout) aZT.N5U(view, i);
                                if (lytDefault != null) {
                                    i = R.id.lyt_mk;
                                    FrameLayout lytMk = (FrameLayout) aZT.N5U(view, i);
                                    if (lytMk != null) {
                                        i = R.id.lyt_state;
                                        StateLayout lytState = (StateLayout) aZT.N5U(view, i);
                                        if (lytState != null) {
                                            i = R.id.toolbar;
                                            CenteredTitleBar toolbar = (CenteredTitleBar) aZT.N5U(view, i);
                                            if (toolbar != null) {
                                                i = R.id.txt_time;
                                                TextView txtTime = (TextView) aZT.N5U(view, i);
                                                if (txtTime != null) {
                                                    // The root must be a LinearLayout even though
                                                    // nothing reads it; another root type throws
                                                    // ClassCastException.
                                                    LinearLayout rootLayout = (LinearLayout) view;
                                                    // The argument order must match the constructor's
                                                    // parameter order. Several parameters share a type,
                                                    // so a swap would still compile but bind the wrong
                                                    // views.
                                                    return new ListStateBinding(btnConfirm, btnEnd, btnStart, imgMk, list,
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
        // Thrown at the first missing view, so with several missing only one is reported per run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
