/*
 * Full-height sliding dialog that shows vouchers in a ViewPager2. binding, from LazyViewFactory
 * kind 0, gives the pager and a total text, and a VoucherAdapter from kind 1 backs the pager. A
 * VoucherPageChangeCallback keeps the "n/total" text in step with the selected page.
 */
package com.brilaria.dialog;

import android.content.Context;
import android.view.Window;

import com.ui.binding.PagerTotalBinding;
import kotlin.Lazy;
import com.solrenix.film.sb.R;
import com.ui.sheet.SlidingDialog;
import com.utils.AndroidUtilsKt;

public final class VoucherDialog extends SlidingDialog {

    public final Lazy binding;


    public VoucherDialog(Context context) {
        super(context);
        this.binding = AndroidUtilsKt.createSynchronizedLazy(new LazyViewFactory(this, 0));
        Lazy lazy = AndroidUtilsKt.createSynchronizedLazy(new LazyViewFactory(this, 1));
        Window window = getWindow();
        if (window != null) {
            // Flag 2 is FLAG_DIM_BEHIND, which lets the 0.6 dim amount take effect.
            window.addFlags(2);
            window.setDimAmount(0.6f);
        }
        // -1 is passed, which is the value of MATCH_PARENT.
        setWindowHeight(-1);
        setContentView(R.layout.dialog_trade_voucher);
        // binding is read only after setContentView, since LazyViewFactory kind 0 needs
        // contentView to be set.
        PagerTotalBinding binding = (PagerTotalBinding) this.binding.getValue();
        binding.viewPager.registerOnPageChangeCallback(new VoucherPageChangeCallback(this));
        binding.viewPager.setAdapter((VoucherAdapter) lazy.getValue());
    }

}
