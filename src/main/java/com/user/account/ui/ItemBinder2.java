/*
 * Binds one list item to its holder as a two-argument Kotlin function, with arity 2 passed to
 * Lambda. The untyped invoke casts the first argument to ItemHolder, forwards it and returns Unit.
 * Each bind attaches a click listener built from the callback, holder and item, then stores the
 * item under the binding variable id given at construction.
 */
package com.user.account.ui;

import com.b.rv.itemtype.ItemHolder;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.brilaria.dialog.ItemClickListener;

import org.jetbrains.annotations.NotNull;

public final class ItemBinder2 extends Lambda implements Function2 {
    final Function2 $onClick;
    final int $itemId;

    public ItemBinder2(Function2 onClick, int itemId) {
        super(2);
        $onClick = onClick;
        $itemId = itemId;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((ItemHolder) obj, obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder itemholder, Object obj) {
        Intrinsics.checkNotNullParameter(itemholder, "holder");
        Function2 onClick = $onClick;
        // A null callback only skips the click listener, and binding still runs; a view inflated
        // without data binding returns early after the listener step.
        if(onClick != null)
            itemholder.itemView.setOnClickListener(new ItemClickListener(onClick, itemholder, obj, 24));
        // Bind the item to the view's data binding, if it has one.
        ViewDataBinding viewDataBinding = DataBindingUtil.getBinding(itemholder.itemView);
        if(viewDataBinding == null)
            return;
        viewDataBinding.setVariable($itemId, obj);
    }
}
