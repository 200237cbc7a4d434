/*
 * Binds one list item by attaching the optional click callback to its view and, when the view has
 * a data binding, setting the item as the binding variable itemId.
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

public final class ItemBindClickListener extends Lambda implements Function2 {
    final Function2 onClick;
    final int itemId;

    public ItemBindClickListener(Function2 function2, int i) {
        super(2);
        this.onClick = function2;
        this.itemId = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((ItemHolder) obj, obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder holder, Object it) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        if (this.onClick != null) {
            // The listener uses code 10; with a null onClick any listener set earlier on this view
            // stays in place.
            holder.itemView.setOnClickListener(new InvokeClickListener(this.onClick, holder, it, 10));
        }

        ViewDataBinding dataBinding = DataBindingUtil.getBinding(holder.itemView);

        if (dataBinding == null) {
            return;
        }

        // setVariable returns whether the id exists in the layout; that result is ignored here.
        dataBinding.setVariable(this.itemId, it);
    }
}
