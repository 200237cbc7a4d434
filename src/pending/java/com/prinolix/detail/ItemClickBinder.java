package com.prinolix.detail;

import com.b.rv.itemtype.ItemHolder;
import com.jalnenor.DataBinderHolder;
import com.jalnenor.ItemBinding;
import com.brilaria.dialog.ItemClickListener;
import com.core.UnitValue;
import com.functions.Func2;
import com.ixtafen.LambdaBase;
import com.ixtafen.NullChecks;

import org.jetbrains.annotations.NotNull;

// Binds an item: optional click listener plus its data variable.
public final class ItemClickBinder extends LambdaBase implements Func2 {
    final Func2 onClick;
    final int itemId;

    /**
     * A null function means the item gets no click listener but is still data-bound.
     */
    public ItemClickBinder(Func2 function2, int i) {
        super(2);
        this.onClick = function2;
        this.itemId = i;
    }

    @Override
    public Object invoke(Object item, Object obj) {
        // Returns the unit marker because the Func2 contract requires an object result.
        invoke((ItemHolder) item, obj);
        return UnitValue.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder holder, Object obj) {
        NullChecks.checkParameter(holder, "holder");
        Func2 function2 = this.onClick;
        if (function2 != null) {
            // The listener captures this holder and item, so rebinding a recycled holder replaces
            // the previous listener.
            holder.itemView.setOnClickListener(new ItemClickListener(function2, holder, obj, 17));
        }
        ItemBinding binding = DataBinderHolder.getBinding(holder.itemView);
        // Views inflated without data binding skip variable binding silently.
        if (binding == null) {
            return;
        }
        // itemId is the binding variable id the item layout declares; a mismatch leaves the layout
        // unbound.
        binding.bindVariable(this.itemId, obj);
    }
}
