/*
 * Wraps ViewBindingAdapter.itemViewBind as a two-argument function reference, so it can be passed
 * wherever a Function2 taking a ViewHolder and an item is expected.
 */
package com.video.comment;

import com.app.adapter.ViewBindingAdapter;
import com.b.rv.itemtype.ViewHolder;

import org.jetbrains.annotations.NotNull;

public final class ItemViewBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
public ItemViewBinder() {
   super(2, ViewBindingAdapter.class, "itemViewBind", "itemViewBind(Lcom/b/rv/itemtype/ViewHolder;Ljava/lang/Object;)V", 1);
}

@Override
public Object invoke(Object o, Object o1) {
   // The first argument must be a ViewHolder; the typed overload then rejects null.
   this.invoke((ViewHolder)o, o1);
   return kotlin.Unit.INSTANCE;
}

public final void invoke(@NotNull ViewHolder p0, Object p1) {
   kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
   ViewBindingAdapter.itemViewBind(p0, p1);
   }
 }
