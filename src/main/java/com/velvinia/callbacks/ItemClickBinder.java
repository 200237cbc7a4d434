/*
 * Binds one list item to its row holder and optionally attaches a click handler. The Kotlin
 * two-argument invoke casts the holder and passes it to the typed invoke. The typed invoke
 * attaches a click listener built from onClick, the holder and the item when onClick is non-null.
 * It then writes the item into the row's data binding under the variable id itemId.
 */
package com.velvinia.callbacks;

import com.b.rv.itemtype.ItemHolder;

import org.jetbrains.annotations.NotNull;

public final class ItemClickBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    final kotlin.jvm.functions.Function2 onClick;
    final int itemId;

    public ItemClickBinder(kotlin.jvm.functions.Function2 onClick, int itemId) {
        super(2);
        this.onClick = onClick;
        this.itemId = itemId;
    }

    @Override
    public Object invoke(Object holder, Object item) {
        invoke((ItemHolder) holder, item);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder holder, Object item) {
        kotlin.jvm.functions.Function2 onClick = this.onClick;
        if (onClick != null) {
            holder.itemView.setOnClickListener(new InvokeClickListener(onClick, holder, item, 16));
        }
        androidx.databinding.ViewDataBinding binding = androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
        // Rows inflated without data binding have no binding object, so they get only the click
        // listener and no variable is set.
        if (binding == null) {
            return;
        }
        binding.setVariable(itemId, item);
    }
}
