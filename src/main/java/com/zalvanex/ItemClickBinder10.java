/*
 * Kotlin lambda that binds one list item to its ItemHolder. It sets a click listener carrying the
 * holder, the item and the constant 10, then hands the item to the view's data binding under
 * variable id $itemId.
 */
package com.zalvanex;

import com.b.rv.itemtype.ItemHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.jetbrains.annotations.NotNull;

public final class ItemClickBinder10 extends Lambda implements Function2 {
    final Function2 $onClick;
    final int $itemId;

    public ItemClickBinder10(Function2 onClick, int itemId) {
        super(2);
        this.$onClick = onClick;
        this.$itemId = itemId;
    }

    /**
     * Generic entry point; casts holder to ItemHolder and returns Unit.
     */
    @Override
    public Object invoke(Object holder, Object item) {
        invoke((ItemHolder) holder, item);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder itemHolder, Object item) {
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        Function2 onClick = this.$onClick;
        // With no onClick, any listener already set on the view is left in place.
        if (onClick != null) {
            itemHolder.itemView.setOnClickListener(new ItemClickListener(onClick, itemHolder, item, 10));
        }
        ViewDataBinding binding = DataBindingUtil.getBinding(itemHolder.itemView);
        if (binding != null) {
            binding.setVariable(this.$itemId, item);
        }
    }
}
