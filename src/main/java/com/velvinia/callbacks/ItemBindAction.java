/*
 * Binds one recycler row: if a click callback was given, it sets an InvokeClickListener built from
 * that callback, the holder, the payload and the constant 15 on the row's item view, and if the
 * item view has a data binding, it sets the binding variable itemId to the payload.
 */
package com.velvinia.callbacks;

import com.b.rv.itemtype.ItemHolder;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.jetbrains.annotations.NotNull;

public final class ItemBindAction extends Lambda implements Function2 {
    final Function2 onClick;
    final int itemId;

    public ItemBindAction(Function2 onClick, int itemId) {
        super(2);
        this.onClick = onClick;
        this.itemId = itemId;
    }

    /**
     * Generic Function2 entry point: the first argument must be an ItemHolder or the cast throws,
     * and the result is always Unit.
     */
    @Override
    public Object invoke(Object holder, Object payload) {
        invoke((ItemHolder) holder, payload);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder holder, Object payload) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Function2 onClick = this.onClick;
        if (onClick != null) {
            holder.itemView.setOnClickListener(new InvokeClickListener(onClick, holder, payload, 15));
        }
        // Rows without a data binding only get the click listener.
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding == null) {
            return;
        }
        binding.setVariable(itemId, payload);
    }
}
