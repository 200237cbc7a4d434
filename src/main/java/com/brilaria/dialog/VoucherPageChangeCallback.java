package com.brilaria.dialog;

import androidx.viewpager2.widget.ViewPager2;

import com.ui.binding.PagerTotalBinding;

/**
 * Updates the page counter text each time the voucher pager settles on a new page.
 */
public final class VoucherPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final VoucherDialog dialog;

    public VoucherPageChangeCallback(VoucherDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The index i is zero-based; the text is built from it and a fixed 0 as shown.
     */
    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        ((PagerTotalBinding) dialog.binding.getValue()).totalText.setText("{" + i + "+1}/" + 0);
    }
}
