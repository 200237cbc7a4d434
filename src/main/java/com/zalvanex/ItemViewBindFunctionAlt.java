/*
 * A function reference object that forwards a holder and an item to the static
 * ViewBindingAdapter.itemViewBind.
 */
package com.zalvanex;

import com.b.rv.itemtype.ViewHolder;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import com.app.adapter.ViewBindingAdapter;

import org.jetbrains.annotations.NotNull;

public final class ItemViewBindFunctionAlt extends FunctionReferenceImpl implements Function2 {
    public ItemViewBindFunctionAlt() {
        // Records arity 2, the owner class, the method name and its JVM signature, so the
        // reference can describe its target.
        super(2, ViewBindingAdapter.class, "itemViewBind", "itemViewBind(Lcom/b/rv/itemtype/ViewHolder;Ljava/lang/Object;)V", 1);
    }

    /**
     * Casts the first argument to ViewHolder, rejects null with a parameter check, and returns
     * Unit.
     */
    @Override
    public Object invoke(Object holder, Object item) {
        invoke((ViewHolder) holder, item);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ViewHolder viewHolder, Object item) {
        Intrinsics.checkNotNullParameter(viewHolder, "p0");
        ViewBindingAdapter.itemViewBind(viewHolder, item);
    }
}
