/*
 * Binds a list item to its row holder: when an onClick function was supplied it installs an
 * ItemClickListener on the row view, and when the row view carries a data binding it sets the item
 * into binding variable itemId.
 */
package com.fenridex;

import com.b.rv.itemtype.ItemHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.video.ui.ItemClickListener;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ItemClickBinder extends Lambda implements Function2 {
    final Function2 onClick;
    final int itemId;

    public ItemClickBinder(Function2 onClick, int itemId) {
        super(2);
        this.onClick = onClick;
        this.itemId = itemId;
    }

    @Override
    public Object invoke(Object holder, Object item) {
        // The untyped Function2 entry casts the holder to ItemHolder and always returns Unit.
        this.invoke((ItemHolder) holder, item);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder holder, Object item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Function2 listener = this.onClick;
        if (listener != null) {
            holder.itemView.setOnClickListener(new ItemClickListener(listener, holder, item, 4));
        }

        // Bind the item to the row's data binding, if the row has one
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // DataBindingUtil.getBinding returns null for a view inflated without data binding, so
        // such rows still get the click listener but no variable.
        if (binding == null) {
            return;
        }
        binding.setVariable(this.itemId, item);
    }
}
