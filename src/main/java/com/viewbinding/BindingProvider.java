/*
 * A binder that runs late: invoke reads the dialog's contentView at call time and binds it with
 * the binding class that kind picks.
 */
package com.viewbinding;

import com.databinding.DialogCommentBinding;
import com.databinding.DialogGameTipBinding;
import com.databinding.DialogTvSelectBinding;
import com.databinding.DialogTvTipBinding;
import com.dialog.AnimatedDialog;

import kotlin.jvm.functions.Function0;

/**
 * Binds a dialog's content view, read lazily after setContentView: kind 19 the comment dialog,
 * 20 the game tip, 24 the TV play choice, 25 the TV play tip.
 */
public final class BindingProvider implements Function0 {
    /**
     * Read only inside invoke, so the dialog's content view must be set before the first call.
     */
    public final AnimatedDialog dialog;
    public final int kind;

    public BindingProvider(AnimatedDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 19:
                return DialogCommentBinding.bind(dialog.contentView);
            case 20:
                return DialogGameTipBinding.bind(dialog.contentView);
            case 24:
                return DialogTvSelectBinding.bind(dialog.contentView);
            case 25:
                return DialogTvTipBinding.bind(dialog.contentView);
            default:
                // Any kind other than 19, 20, 24 and 25 fails here, at the first invoke and not
                // when the provider is built.
                throw new IllegalArgumentException("No binding of kind " + kind);
        }
    }
}
