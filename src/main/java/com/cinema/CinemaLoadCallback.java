/*
 * Applies the outcome of a cinema list load to a LiveCinemaFragment: with m 0 the argument is an
 * XuSimpleResult holding a CinemasList, and with any other m it is a Throwable. The reload flag
 * marks a fresh load rather than a further page, and it decides whether the page state changes and
 * how the static CdnRetryInterceptor.cacheFailures counter moves. Retry dialogs use
 * ListActionCallback, whose modes 0 and 1 both rerun onFirstShow(true).
 */
package com.cinema;

import com.c.data.XuSimpleResult;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.solrenix.film.video.data.CinemasList;
import com.alvanex.Logger2;
import com.interceptor.CdnRetryInterceptor;
import com.peldero.LoadMoreAdapter;

public final class CinemaLoadCallback implements Function1 {
   public final int m;
   
   public final boolean reload;
   public final LiveCinemaFragment fragment;

   public CinemaLoadCallback(boolean z, LiveCinemaFragment liveCinemaFragment, int i) {
      this.m = i;
      this.reload = z;
      this.fragment = liveCinemaFragment;
   }

   @Override
   public final Object invoke(Object object) {
      switch(this.m) {
         case 0: {
            XuSimpleResult xuSimpleResult = (XuSimpleResult)object;
            Intrinsics.checkNotNullParameter(xuSimpleResult, "it");
            boolean reload = this.reload;
            LiveCinemaFragment siteActivity = this.fragment;
            // A reload resets the counter to 0 even when the result reports failure; in that case
            // the loading state stays under the retry dialog.
            if (reload) {
               Logger2.d(CdnRetryInterceptor.cacheFailures, "xxx ");
               CdnRetryInterceptor.cacheFailures = 0;
               if (xuSimpleResult.isSuccess()) {
                  siteActivity.getController().showContent();
               } else {
                  siteActivity.getController().showLoading();
                  siteActivity.showDialog(new ListActionCallback(siteActivity,1));
               }
            }

            if (xuSimpleResult.isSuccess()) {
               siteActivity.getBinding().refreshLayout.finishRefresh();
               // A successful page with no items shows the empty state and leaves the adapter
               // untouched.
               if (((CinemasList)xuSimpleResult.getData()).getItems().isEmpty()) {
                  siteActivity.getController().showEmpty();
               } else {
                  LoadMoreAdapter loadMoreAdapter = siteActivity.adapter;
                  loadMoreAdapter.setHasFooter(true);
                  loadMoreAdapter.setFooterText(((CinemasList) xuSimpleResult.getData()).getNext());
                  // More pages are signalled when the footer text, just set to the next cursor, is
                  // non-empty: a cursor "p2" gives true and an empty one gives false. The reload
                  // flag is passed on as the last argument.
                  loadMoreAdapter.setItems(((CinemasList) xuSimpleResult.getData()).getItems(), loadMoreAdapter.footerText.length() > 0, reload);
               }
            } 

            return Unit.INSTANCE; 
         }
         default: {
            Throwable throwable = (Throwable)object;
            Intrinsics.checkNotNullParameter(throwable, "it");
            boolean reload = this.reload;
            LiveCinemaFragment siteActivity = this.fragment;
            // Only a failed reload while the adapter holds no items adds one to the counter and
            // offers a retry. Any other failure shows the adapter's error, and the dialog gets a
            // null callback.
            if (reload && siteActivity.adapter.items.isEmpty()) {
               Logger2.d(CdnRetryInterceptor.cacheFailures, "xxx ");
               ++CdnRetryInterceptor.cacheFailures;
               siteActivity.getController().showLoading();
               siteActivity.showDialog(new ListActionCallback(siteActivity,0));
            } else {
               siteActivity.adapter.showError();
               siteActivity.showDialog((Function1)null);
            }


            return Unit.INSTANCE;
         }
      }
   }
}
