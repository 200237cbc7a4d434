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
     * The index i is zero-based; the text shows it from 1 over the pager's page count.
     */
    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        PagerTotalBinding binding = (PagerTotalBinding) dialog.binding.getValue();
        binding.totalText.setText((i + 1) + "/" + binding.viewPager.getAdapter().getItemCount());
    }
}
