/*
 * Binds one item to a data-binding row holder. It optionally attaches a click listener carrying
 * the holder and the item, then writes the item into the row's binding under the stored variable
 * id. The generic two-argument entry point casts its first argument to ItemHolder and forwards to
 * the typed overload.
 */
package com.user.account.ui;

import com.b.rv.itemtype.ItemHolder;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilaria.dialog.ItemClickListener;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ItemBinder extends Lambda implements Function2 {

    final Function2 onClick;
    final int itemId;

    public ItemBinder(Function2 function, int integer) {
        super(2);
        this.onClick = function;
        this.itemId = integer;
    }

    public final void invoke(@NotNull ItemHolder dataBinderHolder, Object obj) {
        Intrinsics.checkNotNullParameter(dataBinderHolder, "holder");
        Function2 function = this.onClick;
        // A null onClick leaves the row with no listener set here.
        if (function != null) {
            dataBinderHolder.itemView.setOnClickListener(new ItemClickListener(function, dataBinderHolder, obj, 23));
        }
        // A row whose view has no data binding is left as it is, with no variable set.
        ViewDataBinding binding = DataBindingUtil.getBinding(dataBinderHolder.itemView);
        if (binding == null) {
            return;
        }
        binding.setVariable(this.itemId, obj);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A first argument that is not an ItemHolder fails this cast.
        invoke((ItemHolder) obj, obj2);
        return Unit.INSTANCE;
    }
}
