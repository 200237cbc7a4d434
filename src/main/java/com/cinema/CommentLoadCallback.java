package com.cinema;

import com.c.data.XuSimpleResult;
import com.net.ping.ViewDataBinder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.interceptor.CdnRetryInterceptor;
import com.peldero.LoadMoreAdapter;
import kotlin.collections.CollectionsKt;
import com.ralnenor.CommentItemCanDeleteSetter;
import com.ralnenor.CommentItemLikeSetter;
import com.ralnenor.ReplySubViewCanDeleteSetter;
import com.ralnenor.ReplySubViewLikeSetter;
import com.solrenix.film.video.data.VodCommentItem;
import com.solrenix.film.video.data.VodCommentList;
import com.solrenix.film.video.data.VodCommentReply;
import com.solrenix.film.video.ui.live.CinemaActivity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Result handler for comment loading; case 0 handles the result and any other m handles the
 * failure.
 */
public final class CommentLoadCallback implements Function1 {
   public final int m;

   public final boolean reload;
   public final CinemaActivity cinemaActivity;

   public CommentLoadCallback(boolean reload,CinemaActivity cinemaActivity,int i) {
    this.m = i;
    this.reload = reload;
    this.cinemaActivity = cinemaActivity;
   }

   @Override
   public final Object invoke(Object object) {
      Unit unit = Unit.INSTANCE;
      CinemaActivity activity = this.cinemaActivity;
      boolean fetchMore = reload;
      switch(this.m) {
         case 0: {
            // Left out: written for another version of the cinema screen (showFailView, playerViewModel, logViewModel, popupViewModel, viewerViewModel, CdnRetryInterceptor.commentFailures), which CinemaActivity lacks; nothing in the app builds CommentLoadCallback.
            /*
            XuSimpleResult data = (XuSimpleResult)object;
            int defaultInt = CinemaActivity.DEFAULT_INT;
            Intrinsics.checkNotNullParameter(data, "it");
            // Only a reload resets the failure counter and switches the page state.
            if (fetchMore) {
               CdnRetryInterceptor.commentFailures = 0;
               if (data.isSuccess()) {
                  activity.getStatusLayout().showContent();
               } else {
                  activity.getStatusLayout().showLoading();
                  // A failed reload shows the fail view with no retry action.
                  activity.showFailView((Function1)null);
               }
            }

            if (data.isSuccess()) {
               activity.commentAdapter.setHasFooter(true);
               String cursor = ((VodCommentList)data.getData()).getNext();
               LoadMoreAdapter adapter = activity.commentAdapter;
               adapter.setFooterText(cursor);
               // More pages exist only when the next cursor is non-empty; reload decides whether
               // items replace or append.
               adapter.setItems(((VodCommentList)data.getData()).getItems(), ((VodCommentList)data.getData()).getNext().length() > 0, fetchMore);

               // Marks the like and delete flags for each comment in its store, keyed by comment
               // id; a false flag is never written.
               Iterator itemsIterator = ((VodCommentList)data.getData()).getItems().iterator();

               while(itemsIterator.hasNext()) {
                  VodCommentItem commentItem = (VodCommentItem)itemsIterator.next();
                  if (commentItem.getHasLike()) {
                     ViewDataBinder value = (CommentItemLikeSetter)activity.playerViewModel.getValue();
                     String id = commentItem.getId();
                     Boolean boolTrue = true;
                     value.setValue(boolTrue, id);
                     
                  }

                  if (commentItem.getCanDeleteX()) {
                     ViewDataBinder value = (CommentItemCanDeleteSetter)activity.logViewModel.getValue();
                     String id = commentItem.getId();
                     Boolean boolTrue = true;
                     value.setValue(boolTrue, id);
                  }
               }

               // Collect the replies of all loaded comments into one list.
               ArrayList replies = new ArrayList();
               Iterator commentIterator = ((VodCommentList)data.getData()).getItems().iterator();

               while(commentIterator.hasNext()) {
                  VodCommentItem commentItem = (VodCommentItem)commentIterator.next();
                  CollectionsKt.addAll(replies, commentItem.getReplies());
               }

               // The same marking is applied to every reply, keyed by reply id.
               Iterator replyIterator = replies.iterator();

               while(replyIterator.hasNext()) {
                  VodCommentReply reply = (VodCommentReply)replyIterator.next();
                  if (reply.getHasLike()) {
                     ViewDataBinder value = (ReplySubViewLikeSetter)activity.popupViewModel.getValue();
                     String id = reply.getId();
                     Boolean boolTrue = true;
                     value.setValue(boolTrue, id);
                  }

                  if (reply.getCanDeleteX()) {
                     ViewDataBinder value = (ReplySubViewCanDeleteSetter)activity.viewerViewModel.getValue();
                     String id = reply.getId();
                     Boolean boolTrue = true;
                     value.setValue(boolTrue, id);
                  }
               }

            }

            return unit;
            */
            throw new UnsupportedOperationException("kind 0");
         }
         default: {
            // Left out: written for another version of the cinema screen (showFailView, playerViewModel, logViewModel, popupViewModel, viewerViewModel, CdnRetryInterceptor.commentFailures), which CinemaActivity lacks; nothing in the app builds CommentLoadCallback.
            /*
            Throwable error = (Throwable)object;
            int defaultInt = CinemaActivity.DEFAULT_INT;
            Intrinsics.checkNotNullParameter(error, "it");
            // Only a failed reload counts a failure and shows the fail view with its retry
            // handler; a failed page load changes nothing.
            if (fetchMore) {
               ++CdnRetryInterceptor.commentFailures;
               activity.getStatusLayout().showLoading();
               activity.showFailView(new CinemaResultHandler(activity,22));
            }

            return unit;
            */
            throw new UnsupportedOperationException("kind default");
         }
      }
   }
}
