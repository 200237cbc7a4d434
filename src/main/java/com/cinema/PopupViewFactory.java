/*
 * Supplies the lazy values of a CinemaSourcePopup, picked by m: 0 binds a ListContentBinding to
 * the popup's content view. Any other value builds a SingleItemAdapter of CinemaPlayUrlItem rows
 * inflated from item_cinema_source_popup, whose PopupItemBinder sets each item under variable id 4
 * and passes clicks to an ItemSelectListener on the popup.
 */
package com.cinema;

import com.velvinia.binding.ListContentBinding;
import kotlin.jvm.functions.Function0;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.CinemaPlayUrlItem;
import com.velvinia.callbacks.ItemSelectListener;
import com.app.adapter.LayoutItemType;
import com.adapter.SingleItemAdapter;

public final class PopupViewFactory implements Function0 {

   public final int m;
   public final CinemaSourcePopup popup;

   public PopupViewFactory(CinemaSourcePopup cinemaSourcePopup, int i) {
      this.m = i;
      this.popup = cinemaSourcePopup;
   }

   @Override
   public final Object invoke() {
      switch(this.m) {
         case 0:
            return ListContentBinding.bind(this.popup.getContentView());
         default:
            Class class_ = CinemaPlayUrlItem.class;
            int i = R.layout.item_cinema_source_popup;
            ItemSelectListener itemSelectListener = new ItemSelectListener(this.popup, 18);
            return new SingleItemAdapter(new LayoutItemType(class_, i, new PopupItemBinder(itemSelectListener, 4)));
      }
   }
}
