/*
 * Supplies the two lazily built values that VoucherDialog needs. Kind 0 binds PagerTotalBinding to
 * the dialog's contentView, and any other kind creates a VoucherAdapter.
 */
package com.brilaria.dialog;

import android.view.View;

import com.ui.binding.PagerTotalBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LazyViewFactory implements Function0 {
    public final int kind;
    public final VoucherDialog dialog;

    public LazyViewFactory(VoucherDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        VoucherDialog dialog;
        switch (kind) {
            case 0: {
                dialog = this.dialog;
                View view = dialog.contentView;
                // contentView must already be set, so the kind 0 value may only be read after
                // setContentView, which is the order VoucherDialog uses.
                Intrinsics.checkNotNull(view);
                return PagerTotalBinding.bind(view);
            }
            default: {
                dialog = this.dialog;
                return new VoucherAdapter(dialog);
            }
        }
    }
}
