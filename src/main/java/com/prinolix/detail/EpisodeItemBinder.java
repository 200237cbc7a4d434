/*
 * Binds one episode list row: it wires an optional click handler and pushes the bound item into
 * the row's data binding under the given variable id.
 */
package com.prinolix.detail;

import com.b.rv.itemtype.ItemHolder;
import com.brilaria.dialog.ItemClickListener;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class EpisodeItemBinder extends Lambda implements Function2 {
    final Function2 $onClick;
    /**
     * Data-binding variable id that receives the item object.
     */
    final int $itemId;

    public EpisodeItemBinder(Function2 function2, int i) {
        super(2);
        this.$onClick = function2;
        this.$itemId = i;
    }

    public final void invoke(@NotNull ItemHolder itemHolder, Object obj) {
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        Function2 function2 = this.$onClick;
        // With no onClick the row's listener is not touched. Otherwise a new ItemClickListener
        // that captures this holder and item is set on every bind.
        if (function2 != null) {
            itemHolder.itemView.setOnClickListener(new ItemClickListener(function2, itemHolder, obj, 13));
        }
        ViewDataBinding bindingOf = DataBindingUtil.getBinding(itemHolder.itemView);
        // Rows whose view has no data binding skip the variable update silently.
        if (bindingOf != null) {
            bindingOf.setVariable(this.$itemId, obj);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((ItemHolder) obj, obj2);
        return Unit.INSTANCE;
    }
}
