/*
 * Binds one adapter row. When a click callback was given, it attaches a click listener that
 * carries the holder and the item. It then stores the item into the row's data binding under
 * variable id itemId.
 */
package com.prinolix.detail;

import com.b.rv.itemtype.ItemHolder;
import com.brilaria.dialog.ItemClickListener;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemBinder extends Lambda implements Function2 {
    final Function2 onClick;
    final int itemId;

    public ItemBinder(Function2 function2, int i) {
        super(2);
        this.onClick = function2;
        this.itemId = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The generic entry point casts its first argument, so anything that is not an ItemHolder
        // throws ClassCastException.
        invoke((ItemHolder) obj, obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder itemHolder, Object obj) {
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        Function2 function2 = this.onClick;
        if (function2 != null) {
            itemHolder.itemView.setOnClickListener(new ItemClickListener(function2, itemHolder, obj, 16));
        }
        androidx.databinding.ViewDataBinding binding = androidx.databinding.DataBindingUtil.getBinding(itemHolder.itemView);
        // A row inflated without data binding has no binding; it keeps the click listener but
        // skips setting the variable.
        if (binding == null) {
            return;
        }
        binding.setVariable(this.itemId, obj);
    }
}
