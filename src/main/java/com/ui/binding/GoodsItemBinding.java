/*
 * Binds one recharge-goods list item to a GoodsItem. It marks the row selected, shows the title,
 * and shows or hides the price text depending on whether the reward text is empty. setVariable
 * records a change as a dirty bit, hasPendingBindings reports any set bit, and executeBindings
 * takes and clears the bits before writing the views. The flags are only read or written under the
 * instance lock.
 */
package com.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.text.TextBindingAdapter;
import androidx.databinding.ViewDataBinding;
import com.app.adapter.ViewBindingAdapter;
import com.solrenix.film.sb.data.GoodsItem;

/**
 * 充值商品
 */
public final class GoodsItemBinding extends ItemPayGoodsBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // variables
    public long dirtyFlags = -1L;

    /**
     * mapBindings fills three slots: 0 is the root ConstraintLayout, and 1 and 2 are the text
     * views handed to the superclass. No extra id table is used, because all three views carry
     * binding tags.
     */
    public GoodsItemBinding(@NonNull final View root_) {
        this(root_, ViewDataBinding.mapBindings(null, root_, 3, null, null));
    }

    private GoodsItemBinding(View root_, Object[] bindings) {
        super(root_, (TextView) bindings[1], (TextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsName.setTag(null);
        this.goodsPrice.setTag(null);
        // The binding tags were only needed by mapBindings, so they are cleared before the root is
        // tagged with this binding.
        setRootTag(root_);
        synchronized (this) {
            // Replaces the -1 initial value with bit 0x2. executeBindings tests mask 0x3, so this
            // bit alone makes the first pass write every view even before any goods item is set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean dirty = true;
        // Only variable id 4 is accepted. Any other id changes nothing and returns false, so the
        // caller knows the value was not applied.
        if (4 == variableId) {
            mGoods = (GoodsItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else dirty = false;

        return dirty;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setVariable that lands
            // during the pass sets its bit again. That change is then bound on the next pass
            // instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        GoodsItem goods = this.mGoods;
        boolean rewardEmpty = false;
        boolean selected = false;
        String goodsNameValue = null;
        String rewardText = null;

        if (0 != (dirtyFlags & 0x3L)) {
            if (goods != null) {
                goodsNameValue = goods.getTitle();
                selected = goods.getSelected();
                rewardText = goods.getRewardText();
            }
            // rewardEmpty is true only when the reward text is non-null and empty. A reward of ""
            // hides the price. A null reward or a null item leaves rewardEmpty false, so the price
            // view stays visible with null text.
            if (rewardText != null) rewardEmpty = rewardText.isEmpty();
        }

        if (0 != (dirtyFlags & 0x3L)) {
            // 设置当前项
            rootLayout.setSelected(selected);

            TextBindingAdapter.setText(goodsName, goodsNameValue);
            TextBindingAdapter.setText(goodsPrice, rewardText);

            ViewBindingAdapter.setVisible(goodsPrice, !rewardEmpty);
        }
    }
}
