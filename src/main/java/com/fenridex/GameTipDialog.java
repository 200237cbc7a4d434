/*
 * Sets up a tip dialog from a lazily created DialogGameTipBinding: the confirm button and close
 * icon get a GameTipClickListener with index 0 and 1, throttled to 1000 ms, and a touch outside
 * cancels it. primaryText and secondaryText start as empty strings.
 */
package com.fenridex;

import android.content.Context;

import com.dialog.AnimatedDialog;
import com.ixleza.OnSubmitHandler;
import com.click.ThrottleClick;
import com.databinding.DialogGameTipBinding;
import kotlin.LazyKt;
import com.ncatD5943251103.t103045.R;
import kotlin.Lazy;
import com.viewbinding.BindingProvider;

public final class GameTipDialog extends AnimatedDialog {
    public final Lazy binding$delegate;
    public final OnSubmitHandler callback;
    public String primaryText;
    public String secondaryText;

    public GameTipDialog(Context context, OnSubmitHandler callback) {
        super(context, 0);
        this.callback = callback;
        this.binding$delegate = LazyKt.lazy(new BindingProvider(this, 20));
        this.primaryText = "";
        this.secondaryText = "";
        this.setBackgroundDim(0.6F);
        this.setContentView(R.layout.dialog_game_tip);
        // The binding is first read after setContentView, so the lazy provider creates it once the
        // layout exists.
        DialogGameTipBinding binding = (DialogGameTipBinding) this.binding$delegate.getValue();
        ThrottleClick.setOnClick(binding.confirmButton, 1000L, new GameTipClickListener(this, 0));
        ThrottleClick.setOnClick(binding.closeIcon, 1000L, new GameTipClickListener(this, 1));
        this.setCanceledOnTouchOutside(true);
    }
}
