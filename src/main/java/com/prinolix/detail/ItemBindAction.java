/*
 * Binds one list row. When a click callback is given, it wires the row view to an
 * ItemClickListener carrying the callback, the holder and the item. It then pushes the item into
 * the row's data binding under the given variable id.
 */
package com.prinolix.detail;

import com.b.rv.itemtype.ItemHolder;
import com.brilaria.dialog.ItemClickListener;
import com.databind.DataBinderHolder;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ItemBindAction extends Lambda implements Function2 {
    /**
     * Optional; null leaves the row without a click listener.
     */
    final Function2 $onClick;
    final int $itemId;

    public ItemBindAction(Function2 function2, int i) {
        super(2);
        this.$onClick = function2;
        this.$itemId = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((ItemHolder) obj, obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder itemHolder, Object t) {
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        Function2 function2 = this.$onClick;
        if (function2 != null) {
            itemHolder.itemView.setOnClickListener(new ItemClickListener(function2, itemHolder, t, 11));
        }
        ViewDataBinding binding = DataBinderHolder.findBinding(itemHolder.itemView);
        // Rows whose view has no data binding attached get only the click wiring.
        if (binding == null) {
            return;
        }
        binding.setVariable(this.$itemId, t);
    }
}
