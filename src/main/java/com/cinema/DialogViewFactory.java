/*
 * Supplies the two lazy values of a SourceSelectDialog, picked by m: 0 binds a SourceListBinding
 * to the dialog's contentView. Any other value builds a SingleItemAdapter of CinemaPlayUrlItem
 * rows inflated from item_cinema_source_dialog, whose SourceItemBinder passes row clicks to an
 * ItemSelectListener on the dialog.
 */
package com.cinema;

import android.view.View;

import com.velvinia.binding.SourceListBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.CinemaPlayUrlItem;
import com.velvinia.callbacks.ItemSelectListener;
import com.app.adapter.LayoutItemType;
import com.adapter.SingleItemAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class DialogViewFactory implements Function0 {
   public final int m;
   public final SourceSelectDialog dialog;

   public DialogViewFactory(SourceSelectDialog sourceSelectDialog, int i) {
      this.m = i;
      this.dialog = sourceSelectDialog;
   }

   @Override
   public final Object invoke() {
      switch(this.m) {
         case 0:
            View v = this.dialog.contentView;
            // checkNotNull throws while contentView is still null, so the binding lazy may be read
            // only after setContentView.
            Intrinsics.checkNotNull(v);
            return SourceListBinding.bind(v);
         default:
            return new SingleItemAdapter(new LayoutItemType(CinemaPlayUrlItem.class, R.layout.item_cinema_source_dialog, new SourceItemBinder(new ItemSelectListener(this.dialog, 19), 4)));
      }
   }
}
