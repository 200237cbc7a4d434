/*
 * Binds one recycler row: it attaches an optional click callback to the row view and passes the
 * row's model into the row's data binding under itemId.
 */
package com.prinolix.detail;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.b.rv.itemtype.ItemHolder;
import kotlin.Unit;
import com.brilaria.dialog.ItemClickListener;

import org.jetbrains.annotations.NotNull;

public final class ItemBinderWithClick extends Lambda implements Function2 {
    final Function2 onClick;
    final int itemId;

    public ItemBinderWithClick(Function2 function2, int i) {
        // super(2) declares the lambda's arity of two arguments.
        super(2);
        this.onClick = function2;
        this.itemId = i;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Bridges the untyped Function2 call to the typed overload, so p1 must be an ItemHolder or
        // the cast throws.
        invoke((ItemHolder) p1, p2);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder holder, Object model) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Function2 function2 = this.onClick;
        // With a null onClick, the row view's current click listener is left as it was, because
        // setOnClickListener is skipped.
        if (function2 != null) {
            holder.itemView.setOnClickListener(new ItemClickListener(function2, holder, model, 14));
        }
        // Hand the model to the item's data binding, if the view has one
        ViewDataBinding m = DataBindingUtil.getBinding(holder.itemView);
        if (m == null) {
            return;
        }
        m.setVariable(this.itemId, model);
    }
}
