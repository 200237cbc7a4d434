/*
 * A sliding dialog offering a close button and two choices, each wired through
 * TvSelectClickListener with index 0, 1 or 2 and a 1000 ms throttle. Views come from a local lazy
 * DialogTvSelectBinding, and show and dismiss listeners from the brilaria dialog package are
 * attached with codes 5 and 7.
 */
package com.fenridex;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dialog.SlideDialog;
import com.click.ThrottleClick;
import com.databinding.DialogTvSelectBinding;
import com.prinolix.detail.DetailActionLambda;
import com.prinolix.detail.TvSelectReference;
import com.brilaria.dialog.DialogDismissListener;
import com.brilaria.dialog.DialogShowListener;
import kotlin.LazyKt;
import com.ncatD5943251103.t103045.R;
import kotlin.Lazy;
import com.viewbinding.BindingProvider;

public final class TvSelectDialog extends SlideDialog {
    public final DetailActionLambda callback;
    public final TvSelectReference onSelect;
    /**
     * Starts true and stays true unless a choice button clears it, so a dismissal by any other
     * route counts as the close case.
     */
    public boolean confirmed;

    public TvSelectDialog(FragmentActivity activity, DetailActionLambda callback, TvSelectReference onSelect) {
        super(activity, 6);
        this.callback = callback;
        this.onSelect = onSelect;
        this.confirmed = true;
        Lazy binding = LazyKt.lazy(new BindingProvider(this, 24));
        this.setBackgroundDim(0.6F);
        this.setContentView(R.layout.dialog_tv_select);
        // Each getValue returns the same binding instance, which the lazy creates on this first
        // read after setContentView.
        View btnClose = ((DialogTvSelectBinding) binding.getValue()).btnClose;
        ThrottleClick.setOnClick(btnClose, 1000L, new TvSelectClickListener(this, 0));
        View btnCode = ((DialogTvSelectBinding) binding.getValue()).btnCode;
        ThrottleClick.setOnClick(btnCode, 1000L, new TvSelectClickListener(this, 1));
        View btnScan = ((DialogTvSelectBinding) binding.getValue()).btnScan;
        ThrottleClick.setOnClick(btnScan, 1000L, new TvSelectClickListener(this, 2));
        this.setOnShowListener(new DialogShowListener(this, 5));
        this.setOnDismissListener(new DialogDismissListener(this, 7));
    }
}
