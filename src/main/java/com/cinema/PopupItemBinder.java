/*
 * Binds one list row. When onClick is non-null, the row view gets an ItemClickListener carrying
 * onClick, the holder and the item. The item is then set on the row's data binding under the
 * variable id itemId. The two-argument form casts its first argument to ItemHolder, so any other
 * type throws ClassCastException, and it returns Unit.
 */
package com.cinema;

import com.b.rv.itemtype.ItemHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.video.ui.ItemClickListener;

import org.jetbrains.annotations.NotNull;

public final class PopupItemBinder extends Lambda implements Function2 {
   final Function2 onClick;
   final int itemId;

   public PopupItemBinder(Function2 function2, int i) {
      super(2);
      this.onClick = function2;
      this.itemId = i;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      this.invoke((ItemHolder)p1, p2);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull ItemHolder holder, Object item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Function2 clickHandler = this.onClick;
      if (clickHandler != null) {
         holder.itemView.setOnClickListener(new ItemClickListener(clickHandler, holder, item, 22));
      }

      // getBinding yields null for a row view not inflated through data binding; such a row keeps
      // only its click listener.
      ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
      if (binding == null) {
         return;
      }

      binding.setVariable(this.itemId, item);
   }
}
