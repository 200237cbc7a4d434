/*
 * Binds a TradeStatus to a status entry made of an icon, a coloured status name, a time, a remark,
 * an action button carrying a url, and a voucher list inside a container. setVariable with id 4
 * stores the status and sets bit 0x1 of mDirtyFlags. The constructor sets 0x2, so the first
 * executeBindings both fills the views and sets the voucher list to three columns. executeBindings
 * takes and clears the bits under the object's lock, reads every value once, then writes the
 * views. hasPendingBindings is true while any bit is set.
 */
package com.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.b.bk.BKTextView;
import com.image.ImageBindingAdapter;
import com.text.TextBindingAdapter;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.sb.data.ItemVoucher;
import com.solrenix.film.sb.data.TradeStatus;
import com.solrenix.film.sb.util.SimpleVoucherList;
import com.app.adapter.ViewBindingAdapter;

import java.util.List;

public final class TradeStatusItemBinding extends TradeStatusSectionBinding {

    public final BKTextView actionButton;
    public final ImageView iconView;
    public final TextView statusNameView;
    public final TextView statusAtView;
    public final TextView remarkView;
    public final android.widget.LinearLayout voucherContainer;
    public final SimpleVoucherList voucherList;
    public long mDirtyFlags;

    public TradeStatusItemBinding(View view) {
        // The parent is built before the eight-slot view array is mapped; slot 0, the root
        // LinearLayout, only has its tag cleared and is kept in no field.
        super(null, 0, view);
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, null);
        this.mDirtyFlags = -1;
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.remarkView = (TextView) bindings[4];
        this.remarkView.setTag(null);
        this.statusAtView = (TextView) bindings[3];
        this.statusAtView.setTag(null);
        this.statusNameView = (TextView) bindings[2];
        this.statusNameView.setTag(null);
        this.voucherContainer = (android.widget.LinearLayout) bindings[6];
        this.voucherContainer.setTag(null);
        this.voucherList = (SimpleVoucherList) bindings[7];
        this.voucherList.setTag(null);
        this.actionButton = (BKTextView) bindings[5];
        this.actionButton.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    // variable id 4 is the bound trade status
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean z = true;
        if (4 == variableId) {
            this.mTradeStatus = (TradeStatus) value;
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Clearing the flags inside the lock lets a setVariable that arrives during this pass
            // set 0x1 again and schedule another pass, instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String statusName = null;
        String remark = null;
        String statusAt = null;
        String url = null;
        List<ItemVoucher> vouchers = null;
        boolean hasVoucher = false;
        boolean remarkVisible = false;
        int colorResId = 0;
        TradeStatus tradeStatusBase = this.mTradeStatus;
        int drawableResId = 0;
        boolean tradeStatusFail = false;
        // Without a status every value keeps its default: null texts, no vouchers, colour 0, icon
        // 0 and not failed.
        if ((dirtyFlags & 0x3) != 0) {
            if (tradeStatusBase != null) {
                statusAt = tradeStatusBase.getStatusAtText();
                statusName = tradeStatusBase.getStatusName();
                url = tradeStatusBase.kefuUrl();
                vouchers = tradeStatusBase.getVouchers();
                colorResId = tradeStatusBase.getColorId();
                remark = tradeStatusBase.getRemark();
                tradeStatusFail = tradeStatusBase.isFail();
                drawableResId = tradeStatusBase.getRingResId();
            }
            // a missing list or remark still counts as non-empty
            hasVoucher = !(vouchers != null && vouchers.isEmpty());
            // Example: a remark of "" gives remarkVisible false, while "Done" or null gives true.
            remarkVisible = !(remark != null && remark.isEmpty());
        }
        if ((dirtyFlags & 3) != 0) {
            ImageBindingAdapter.loadImageRes(this.iconView, drawableResId);
            TextBindingAdapter.setText(this.statusNameView, statusName);
            TextView nameView = this.statusNameView;
            Intrinsics.checkNotNullParameter(nameView, "view");
            // A colour id of 0 skips setTextColor, so the name keeps whatever colour the view
            // already had.
            if (colorResId != 0) {
                nameView.setTextColor(nameView.getContext().getColor(colorResId));
            }
            TextBindingAdapter.setText(this.statusAtView, statusAt);
            TextBindingAdapter.setText(this.remarkView, remark);
            ViewBindingAdapter.setVisible(this.remarkView, remarkVisible);
            ViewBindingAdapter.setUrl(this.actionButton, url);
            // The action button carries the url from kefuUrl, and it is passed visible true only
            // when isFail is true.
            ViewBindingAdapter.setVisible(this.actionButton, tradeStatusFail);
            // An empty voucher list passes false for the container, while a null list passes true.
            ViewBindingAdapter.setVisible(this.voucherContainer, hasVoucher);
            SimpleVoucherList voucherListView = this.voucherList;
            Intrinsics.checkNotNullParameter(voucherListView, "view");
            // A missing voucher list leaves the current items in place, since setItems needs a
            // non-null list.
            if (vouchers != null) {
                Intrinsics.checkNotNullParameter(vouchers, "value");
                voucherListView.setItems(vouchers);
            }
        }
        // the column count is only set on the first binding
        if ((dirtyFlags & 2) != 0) {
            SimpleVoucherList voucherListView = this.voucherList;
            Intrinsics.checkNotNullParameter(voucherListView, "view");
            voucherListView.setCols(3);
        }
    }
}
