/*
 * Two-argument Kotlin lambda that binds one list item. It installs an optional click listener
 * carrying the holder and data, then hands the data to the item's data binding under the given
 * variable id.
 */
package com.fenridex;

import com.b.rv.itemtype.ItemHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.video.ui.ItemClickListener;

import org.jetbrains.annotations.NotNull;

public final class ItemClickBinder2 extends Lambda implements Function2 {
    final Function2 $onClick;
    final int $itemId;

    public ItemClickBinder2(Function2 function2, int i) {
        super(2);
        this.$onClick = function2;
        this.$itemId = i;
    }

    @Override // com.melrirex.Function2
    public Object invoke(Object obj, Object obj2) {
        // Casts the first argument to ItemHolder, so any other type throws ClassCastException.
        invoke((ItemHolder) obj, obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder itemHolder, Object data) {
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        Function2 function2 = this.$onClick;
        if (function2 != null) {
            // Installed before the binding check, so the click still works on views that have no
            // data binding.
            itemHolder.itemView.setOnClickListener(new ItemClickListener(function2, itemHolder, data, 5));
        }
        ViewDataBinding binding = DataBindingUtil.getBinding(itemHolder.itemView);
        if (binding == null) {
            return;
        }
        binding.setVariable(this.$itemId, data);
    }
}
