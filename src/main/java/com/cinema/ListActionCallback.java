/*
 * Callbacks for LiveCinemaFragment, picked by m: modes 0 and 1 take a LineItem, null-check it and
 * rerun onFirstShow(true), which makes them the retry actions of the dialogs in
 * CinemaLoadCallback. Any other mode takes a clicked View.
 */
package com.cinema;

import android.view.View;

import com.c.data.LineItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ListActionCallback implements Function1 {
   public final int m;
   public final LiveCinemaFragment fragment;

   public ListActionCallback(LiveCinemaFragment liveCinemaFragment, int i) {
      this.m = i;
      this.fragment = liveCinemaFragment;
   }

   @Override
   public final Object invoke(Object object) {
      switch(this.m) {
         case 0:
            // The LineItem's contents are never read; a null argument throws here before
            // onFirstShow runs.
            Intrinsics.checkNotNullParameter((LineItem)object, "it");
            this.fragment.onFirstShow(true);
            return Unit.INSTANCE;
         case 1:
            Intrinsics.checkNotNullParameter((LineItem)object, "it");
            this.fragment.onFirstShow(true);
            return Unit.INSTANCE;
         default:
            View view = (View)object;
            Intrinsics.checkNotNullParameter(view, "it");
            // The default case scrolls the list to the top and then hides the view that was
            // clicked.
            this.fragment.getBinding().list.scrollToPosition(0);
            view.setVisibility(View.GONE);
            return Unit.INSTANCE;
      }
   }
}
