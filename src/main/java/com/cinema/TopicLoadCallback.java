/*
 * Applies the outcome of a topic list load to a LiveTopicFragment: with m 0 the argument is an
 * XuSimpleResult holding a VodTopicHome, and with any other m it is a Throwable. It moves the same
 * static CdnRetryInterceptor.cacheFailures counter as CinemaLoadCallback: any reload result resets
 * it, and a failed reload into an empty list raises it. Items pass through
 * AppUtils.filterAvailableItems before reaching the adapter, and retry dialogs use
 * CinemaListHandler.
 */
package com.cinema;

import com.c.data.XuSimpleResult;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.solrenix.film.video.data.VodTopicHome;
import com.net.ping.AppUtils;
import com.interceptor.CdnRetryInterceptor;
import com.alvanex.Logger2;
import com.peldero.LoadMoreAdapter;

public final class TopicLoadCallback implements Function1 {
   public final int m;
   public final boolean reload;
   public final LiveTopicFragment fragment;

   public TopicLoadCallback(boolean z, LiveTopicFragment liveTopicFragment, int i) {
      this.m = i;
      this.reload = z;
      this.fragment = liveTopicFragment;
   }

   @Override
   public final Object invoke(Object object) {
      switch(this.m) {
         case 0: {
            XuSimpleResult vodTopicHome = (XuSimpleResult)object;
            Intrinsics.checkNotNullParameter(vodTopicHome, "it");
            boolean reload = this.reload;
            LiveTopicFragment siteActivity = this.fragment;
            // A reload sets the page state: content on success, and on failure the loading state
            // under a dialog with CinemaListHandler mode 1. The counter is reset in both cases.
            if (reload) {
               Logger2.d(CdnRetryInterceptor.cacheFailures, "xxx ");
               CdnRetryInterceptor.cacheFailures = 0;
               if (vodTopicHome.isSuccess()) {
                  siteActivity.getController().showContent();
               } else {
                  siteActivity.getController().showLoading();
                  siteActivity.showDialog(new CinemaListHandler(siteActivity,1));
               }
            }

            if (vodTopicHome.isSuccess()) {
               siteActivity.getBinding().refreshLayout.finishRefresh();
               // Emptiness is judged on the unfiltered items. If filterAvailableItems keeps none
               // of a non-empty page, setItems gets an empty list and the empty state is not
               // shown.
               if (((VodTopicHome)vodTopicHome.getData()).getItems().isEmpty()) {
                  siteActivity.getController().showEmpty();
               } else {
                  LoadMoreAdapter loadMoreAdapter = siteActivity.adapter;
                  loadMoreAdapter.setHasFooter(true);
                  loadMoreAdapter.setFooterText(((VodTopicHome)vodTopicHome.getData()).getNext());
                  // The more-pages flag is true when the cursor just stored as footer text is
                  // non-empty: "t3" gives true and an empty cursor gives false.
                  loadMoreAdapter.setItems(AppUtils.filterAvailableItems(((VodTopicHome)vodTopicHome.getData()).getItems()), loadMoreAdapter.footerText.length() > 0, reload);
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            Throwable throwable = (Throwable)object;
            Intrinsics.checkNotNullParameter(throwable, "it");
            boolean reload = this.reload;
            LiveTopicFragment siteActivity = this.fragment;
            // Only a failed reload while the adapter is empty raises the counter and offers the
            // mode 0 retry dialog. Any other failure marks the adapter's error and shows the
            // dialog with no callback.
            if (reload && siteActivity.adapter.items.isEmpty()) {
               Logger2.d(CdnRetryInterceptor.cacheFailures, "xxx ");
               ++CdnRetryInterceptor.cacheFailures;
               siteActivity.getController().showLoading();
               siteActivity.showDialog(new CinemaListHandler(siteActivity,0));
            } else {
               siteActivity.adapter.showError();
               siteActivity.showDialog((Function1)null);
            }


            return Unit.INSTANCE;
         }
      }
   }
}
