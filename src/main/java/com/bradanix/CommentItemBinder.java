/*
 * Adapts ViewBindingAdapter.itemViewBind into a two-argument Kotlin function so the dialog's item
 * type can bind each ThreadCommentItem row; the untyped invoke casts its first argument to
 * ViewHolder and returns Unit.
 */
package com.bradanix;

import com.b.rv.itemtype.ViewHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.app.adapter.ViewBindingAdapter;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class CommentItemBinder extends FunctionReferenceImpl implements Function2 {
    public CommentItemBinder() {
        super(2, ViewBindingAdapter.class, "itemViewBind", "itemViewBind(Lcom/b/rv/itemtype/ViewHolder;Ljava/lang/Object;)V", 1);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((ViewHolder) obj, obj2);
        return Unit.INSTANCE;
    }

    /**
     * A null holder fails the non-null check before any binding happens.
     */
    public final void invoke(@NotNull ViewHolder viewHolder, Object obj) {
        Intrinsics.checkNotNullParameter(viewHolder, "p0");
        ViewBindingAdapter.itemViewBind(viewHolder, obj);
    }
}
