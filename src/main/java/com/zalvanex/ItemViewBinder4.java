/*
 * Lets ViewBindingAdapter.itemViewBind be passed as a Kotlin Function2; a call through the untyped
 * invoke casts the holder to ViewHolder, runs the static method and yields Unit.
 */
package com.zalvanex;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;
import com.app.adapter.ViewBindingAdapter;
import com.b.rv.itemtype.ViewHolder;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ItemViewBinder4 extends FunctionReferenceImpl implements Function2 {
    public ItemViewBinder4() {
        super(2, ViewBindingAdapter.class, "itemViewBind", "itemViewBind(Lcom/b/rv/itemtype/ViewHolder;Ljava/lang/Object;)V", 1);
    }

    @Override
    public Object invoke(Object holder, Object item) {
        invoke((ViewHolder) holder, item);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ViewHolder holder, Object item) {
        // The item passes through unchecked, so null handling is left to itemViewBind.
        ViewBindingAdapter.itemViewBind(holder, item);
    }
}
