/*
 * Acts as a two-argument function that prepares one list row: it optionally wires a click listener
 * carrying the holder and row item, then puts the item into the row's data binding under a fixed
 * variable id.
 */
package com.prinolix.detail;

import com.b.rv.itemtype.ItemHolder;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilaria.dialog.ItemClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

// Binds an item: optional click listener plus its data variable.
public final class ItemClickBinder extends Lambda implements Function2 {
    /**
     * May be null; then no click listener is installed, and any listener already on the row view
     * is left as it was.
     */
    final Function2 onClick;
    final int itemId;

    public ItemClickBinder(Function2 function2, int i) {
        super(2);
        this.onClick = function2;
        this.itemId = i;
    }

    /**
     * The Function2 entry casts its first argument to ItemHolder, so any other holder type fails
     * with ClassCastException.
     */
    @Override
    public Object invoke(Object item, Object obj) {
        // Returns the unit marker because the Function2 contract requires an object result.
        invoke((ItemHolder) item, obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder holder, Object obj) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Function2 function2 = this.onClick;
        if (function2 != null) {
            holder.itemView.setOnClickListener(new ItemClickListener(function2, holder, obj, 17));
        }
        // A row inflated without data binding yields null here and only receives the click
        // listener.
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding == null) {
            return;
        }
        // itemId is the data-binding variable id. For example, PopupViewFactory passes 4, so each
        // speed item lands in layout variable 4.
        binding.setVariable(this.itemId, obj);
    }
}
