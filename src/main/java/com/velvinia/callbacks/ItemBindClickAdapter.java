/*
 * Binds one list item: wires the optional click callback to the item's view, then sets the item
 * into the view's data binding under itemId.
 */
package com.velvinia.callbacks;

import com.b.rv.itemtype.ItemHolder;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ItemBindClickAdapter extends Lambda implements Function2 {
    final Function2 onClick;
    final int itemId;

    public ItemBindClickAdapter(Function2 function2, int i) {
        super(2);
        this.onClick = function2;
        this.itemId = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((ItemHolder) obj, obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder holder, Object obj) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        if (this.onClick != null) {
            // The listener is built with code 6 and receives the callback, the holder and the
            // item.
            holder.itemView.setOnClickListener(new InvokeClickListener(this.onClick, holder, obj, 6));
        }

        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Views without a data binding keep the click listener but get no variable.
        if (binding == null) {
            return;
        }
        binding.setVariable(this.itemId, obj);
    }
}
