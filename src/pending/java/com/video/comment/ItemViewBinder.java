package com.video.comment;

import com.app.adapter.ViewBindingAdapter;
import com.b.rv.itemtype.ViewHolder;

import org.jetbrains.annotations.NotNull;

public final class ItemViewBinder extends com.DK4.W5K implements com.KHg.u2N {
public ItemViewBinder() {
   // Wraps ViewBindingAdapter.itemViewBind as a two-argument function reference, so the name and
   // signature string must match that static method exactly.
   super(2, ViewBindingAdapter.class, "itemViewBind", "itemViewBind(Lcom/b/rv/itemtype/ViewHolder;Ljava/lang/Object;)V", 1);
}

@Override
public Object invoke(Object o, Object o1) {
   this.invoke((ViewHolder)o, o1);
   return com.krW.I9l.m64;
}

public final void invoke(@NotNull ViewHolder p0, Object p1) {
   com.DK4.aZT.Pun(p0, "p0");
   // p0 is null-checked above, but p1 is passed through unchecked.
   ViewBindingAdapter.itemViewBind(p0, p1);
   }
 }
