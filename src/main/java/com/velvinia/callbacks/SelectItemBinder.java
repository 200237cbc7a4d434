/*
 * Row binder that follows the shared item-binder steps with the ItemHolderClickListener type and
 * its own fixed selector. It installs the click listener only for a non-null callback and then
 * sets the item on the row's binding variable.
 */
package com.velvinia.callbacks;

import com.b.rv.itemtype.ItemHolder;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class SelectItemBinder extends Lambda implements Function2 {
    final Function2 $onClick;
    final int $itemId;

    public SelectItemBinder(Function2 onClick, int i) {
        // Lambda arity 2 matches the two invoke arguments, holder and item.
        super(2);
        this.$onClick = onClick;
        this.$itemId = i;
    }

    @Override
    public Object invoke(Object holder, Object item) {
        // Bridge for untyped callers: the holder is cast to ItemHolder, and the result is always
        // Unit.
        invoke((ItemHolder) holder, item);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder holder, Object item) {
        Function2 onClick = this.$onClick;
        if (onClick != null) {
            // A null callback leaves any listener already on the row view unchanged.
            holder.itemView.setOnClickListener(new com.bradanix.ItemHolderClickListener(onClick, holder, item, 26));
        }
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding == null) {
            // Without a data binding the item is not pushed anywhere.
            return;
        }
        binding.setVariable(this.$itemId, item);
    }
}
