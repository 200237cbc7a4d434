package com.velvinia.callbacks;

import com.b.rv.itemtype.ItemHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Binds a list item: attaches the optional click handler, then sets item as the data-binding
 * variable itemId.
 */
public final class ItemClickBinder extends com.jvm.FunctionBase implements com.functions.Action2 {
    final com.functions.Action2 onClick;
    final int itemId;

    public ItemClickBinder(com.functions.Action2 onClick, int itemId) {
        super(2);
        this.onClick = onClick;
        this.itemId = itemId;
    }

    @Override
    public Object invoke(Object holder, Object item) {
        invoke((ItemHolder) holder, item);
        return com.lang.UnitValue.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder holder, Object item) {
        com.functions.Action2 onClick = this.onClick;
        if (onClick != null) {
            holder.itemView.setOnClickListener(new InvokeClickListener(onClick, holder, item, 16));
        }
        com.jalnenor.Binding binding = com.jalnenor.DataBinderHolder.getBinding(holder.itemView);
        // Views without a data binding keep the click listener but get no variable set.
        if (binding == null) {
            return;
        }
        binding.setVariable(itemId, item);
    }
}
