package com.zalvanex;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.b.rv.itemtype.ItemHolder;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Bind step for view holders whose click listener gets the fixed index 9. It is invoked with the
 * holder and the item, and it hooks up the click handler and the binding variable.
 */
public final class ItemClickBinder9 extends Lambda implements Function2 {
    final Function2 onClick;  // сохраненный колбэк

    final int itemId;  // сохраненный itemId

    public ItemClickBinder9(Function2 function2, int i) {
        super(2);
        this.onClick = function2;
        this.itemId = i;
    }

    /**
     * The generic entry point casts the holder, so passing anything other than an ItemHolder
     * throws ClassCastException.
     */
    @Override
    public Object invoke(Object holder, Object item) {
        invoke((ItemHolder) holder, item);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder holder, Object item) {
        // Устанавливаем click listener если колбэк не null
        if (onClick != null) {
            // This replaces any earlier listener on a recycled view. When onClick is null, a
            // listener from a previous bind stays on the view.
            holder.itemView.setOnClickListener(new ItemClickListener(onClick, holder, item, 9));
        }
        
        // Получение binding для itemView
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);

        // Если binding null - ничего не делаем (нет ошибок)
        if (binding == null) {
            // The listener was already set above, so clicks still work on views that have no
            // binding.
            return;
        }
        
        // Устанавливаем переменную в binding
        binding.setVariable(itemId, item);
    }
}
