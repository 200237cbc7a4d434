/*
 * Binds one list item. If a click callback was given, it sets an ItemClickListener on the item
 * view with the callback, the holder and the item. If the item view carries a data binding, it
 * stores the item in the binding variable whose id is itemId. The generic invoke casts its first
 * argument to ItemHolder and always returns Unit.
 */
package com.video;

import com.b.rv.itemtype.ItemHolder;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.video.ui.ItemClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ItemBindAction extends Lambda implements Function2 {
    final Function2 onClick;
    final int itemId;

    public ItemBindAction(Function2 function2, int i) {
        super(2);
        this.onClick = function2;
        this.itemId = i;
    }

    @Override // com.melrirex.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((ItemHolder) obj, obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder itemHolder, Object obj) {
        Function2 function2 = this.onClick;
        if (function2 != null) {
            itemHolder.itemView.setOnClickListener(new ItemClickListener(function2, itemHolder, obj, 19));
        }
        // DataBindingUtil.getBinding returns null for a view not inflated through data binding,
        // and then only the click listener is set.
        ViewDataBinding binding = DataBindingUtil.getBinding(itemHolder.itemView);
        if (binding != null) {
            binding.setVariable(this.itemId, obj);
        }
    }
}
