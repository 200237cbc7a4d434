/*
 * Binds one list row. If onClick is present, it sets a click listener that sends the holder and
 * item to onClick. It then stores the item in the row's data binding under variable id itemId.
 */
package com.brilaria.dialog;

import com.b.rv.itemtype.ItemHolder;
import kotlin.Unit;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class TradeItemBinder extends Lambda implements Function2 {
    final Function2 onClick;
    final int itemId;

    public TradeItemBinder(Function2 function2, int i) {
        super(2);
        this.onClick = function2;
        this.itemId = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((ItemHolder) obj, (Object) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder itemHolder, Object obj) {
        Function2 function2;
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        // With a null onClick no listener is set, so any listener already on a reused itemView
        // stays in place.
        if (this.onClick != null && (function2 = this.onClick) != null) {
            itemHolder.itemView.setOnClickListener(new ItemClickListener(function2, itemHolder, obj, 0));
        }
        ViewDataBinding binding = DataBindingUtil.getBinding(itemHolder.itemView);
        // getBinding returns null when the row was not inflated through data binding; in that case
        // the item is not bound.
        if (binding != null) {
            binding.setVariable(this.itemId, obj);
        }
    }
}
