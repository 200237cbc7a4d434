/*
 * Acts as one of several callbacks for the comment detail screen, with the integer code given at
 * construction choosing which branch invoke runs on each call. Each branch casts its argument to
 * the type it expects, rejects null, acts on the captured activity and returns Unit. Depending on
 * the code, it opens the reply input for a reply or clears its target, reloads the data, shows a
 * posted reply at the top of the reply list, or reports errors.
 */
package com.video.comment;

import android.view.View;

import com.c.data.LineItem;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.fenridex.ViewHolder3;
import com.network.ErrorUtils;
import com.obvara.AppEvents;
import com.peldero.LoadMoreAdapter;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoReplyEvent;
import com.solrenix.film.video.ui.review.VideoCommentDetailActivity;

import java.util.ArrayList;

public final class CommentDetailEventHandler implements kotlin.jvm.functions.Function1 {
   public final VideoCommentDetailActivity activity;

   /**
    * Codes 0 to 5 have their own branches; any other code runs the default branch, which expects a
    * View.
    */
   public CommentDetailEventHandler(VideoCommentDetailActivity activity, int DEFAULT_VALUE) {

	this.DEFAULT_VALUE = DEFAULT_VALUE;
      this.activity = activity;
   }

   @Override
   public final Object invoke(final Object o) {
      final kotlin.Unit unit = kotlin.Unit.INSTANCE;
      final VideoCommentDetailActivity current = this.activity;
      switch (DEFAULT_VALUE) {
      case 0: {
         // The argument must match the code, here a VideoReplyEvent; a different type makes the
         // cast throw ClassCastException.
         VideoReplyEvent event = (VideoReplyEvent)o;
         int defaultValue = VideoCommentDetailActivity.DEFAULT_VALUE;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "it");
         ((ViewHolder3) current.sharedLazy.getValue()).showReplyTo(event.getReplyId(), event.getNickname());
         return unit;
      }
      case 1: {
         LineItem item = (LineItem)o;
         int defaultValue = VideoCommentDetailActivity.DEFAULT_VALUE;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "it");
         current.loadData(true);
         return unit;
      }
      case 2: {
         XuSimpleNullResult result = (XuSimpleNullResult)o;
         int defaultValue = VideoCommentDetailActivity.DEFAULT_VALUE;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
         // On failure nothing is added to the list; only a TipAction carried by the result, if
         // there is one, is handled.
         if (result.isSuccess()) {
            ToastUtil.showToastRes(current, R.string.common_comment_toast_reply_success);
            kotlin.Lazy sharedLazy = current.sharedLazy;
            if (((ViewHolder3) sharedLazy.getValue()).isShowing()) {
               ((ViewHolder3) sharedLazy.getValue()).resetReply();
            }

            LoadMoreAdapter adapter = current.replyAdapter;
            adapter.setHasFooter(false);
            ArrayList items = adapter.items;
            Object data = result.getData();
            // A successful result must carry data; null here throws before anything is inserted.
            kotlin.jvm.internal.Intrinsics.checkNotNull(data);
            // Inserting at index 0 puts the new reply first, and notifyItemInserted(0) reports
            // exactly that one new row rather than a change to the whole list.
            items.add(0, data);
            adapter.notifyItemInserted(0);
            AppEvents.post("eventUpdateReplyVideo");
         } else {
            TipAction action = result.getAction();
            if (action != null) {
               TipActionHandler.handle(current, action);
            }
         }
         return unit;
      }
      case 3: {
         Throwable error = (Throwable)o;
         int defaultValue = VideoCommentDetailActivity.DEFAULT_VALUE;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
         String message = ErrorUtils.errorMessage(error);
         if (message != null) {
            ToastUtil.showToastText(current, message);
         }

         // showDialog(null) runs after every error, whether or not a message was found to toast.
         current.showDialog(null);
         return unit;
      }
      case 4: {
         LineItem item = (LineItem)o;
         int defaultValue = VideoCommentDetailActivity.DEFAULT_VALUE;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "it");
         // Same action as code 1: reload with true.
         current.loadData(true);
         return unit;
      }
      case 5: {
         Throwable error = (Throwable)o;
         int defaultValue = VideoCommentDetailActivity.DEFAULT_VALUE;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
         current.showDialog(null);
         return unit;
      }
      default: {
         View view = (View)o;
         int defaultValue = VideoCommentDetailActivity.DEFAULT_VALUE;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
         ((ViewHolder3) current.sharedLazy.getValue()).showReplyTo("", "");
         return unit;
      }
      }
   }

   // selects which handler runs
   public final int DEFAULT_VALUE;
}
