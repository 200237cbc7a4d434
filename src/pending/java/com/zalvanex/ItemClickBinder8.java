package com.zalvanex;

import com.DK4.My4;
import com.KHg.u2N;
import com.V63.Pun;
import com.V63.W5K;
import com.b.rv.itemtype.ItemHolder;
import com.krW.I9l;

import org.jetbrains.annotations.NotNull;

/**
 * Bind step for view holders whose click listener gets the fixed index 8. It is invoked with the
 * holder and the item, and it hooks up the click handler and the binding variable.
 */
public final class ItemClickBinder8 extends My4 implements u2N {
    final u2N onClick;  // сохраненный колбэк

    final int itemId;  // сохраненный itemId

    public ItemClickBinder8(u2N function2, int i) {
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
        return I9l.m64;
    }

    public final void invoke(@NotNull ItemHolder holder, Object item) {
        // Устанавливаем click listener если колбэк не null
        if (onClick != null) {
            // This replaces any earlier listener on a recycled view. When onClick is null, a
            // listener from a previous bind stays on the view.
            holder.itemView.setOnClickListener(new ItemClickListener(onClick, holder, item, 8));
        }
        
        // Получение binding для itemView
        W5K binding = Pun.m64(holder.itemView);

        // Если binding null - ничего не делаем (нет ошибок)
        if (binding == null) {
            // The listener was already set above, so clicks still work on views that have no
            // binding.
            return;
        }
        
        // Устанавливаем переменную в binding
        binding.QcT(itemId, item);
    }
}
