/*
 * Binds one list row. Given a holder and its item, it attaches a click listener that wraps the
 * callback, holder and item, but only when a callback exists. It then sets the item on the row's
 * data binding under the stored variable id.
 */
package com.velvinia.callbacks;

import com.b.rv.itemtype.ItemHolder;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ClickItemBinder extends Lambda implements Function2 {
    final Function2 $onClick;
    final int $itemId;

    public ClickItemBinder(Function2 onClick, int i) {
        super(2);
        this.$onClick = onClick;
        this.$itemId = i;
    }

    @Override
    public Object invoke(Object holder, Object item) {
        invoke((ItemHolder) holder, item);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder holder, Object item) {
        Function2 onClick = this.$onClick;
        if (onClick != null) {
            holder.itemView.setOnClickListener(new InvokeClickListener(onClick, holder, item, 7));
        }
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // A row inflated without data binding keeps its click listener but never receives the
        // item.
        if (binding == null) {
            return;
        }
        binding.setVariable(this.$itemId, item);
    }
}
