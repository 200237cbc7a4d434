/*
 * Handles taps and request errors for a single reply view, with the code given at construction
 * choosing the branch. Code 0 passes a tap to the view's reply handler; code 1 sends a like
 * request for the bound reply and wires its result and error callbacks; code 2 and every other
 * code report an error. The like flow chains back into this class: its errors arrive at a new
 * instance with code 3, which runs the default error branch.
 */
package com.video.comment;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quanerio.VideoCommentApi;
import com.c.data.XuSimpleNullResult;
import com.c.ui.arch.XuArchActivity;
import com.utils.AndroidUtilsKt;
import com.network.ErrorUtils;
import com.request.RequestsKt;
import com.ib2.ServiceLocator;
import com.pridalio.ToastUtil;
import com.solrenix.film.video.data.VideoCommentReply;
import com.solrenix.film.video.ui.review.CommentReplySubView;

public final class ReplySubViewAction implements kotlin.jvm.functions.Function1 {
   public final CommentReplySubView view;

public ReplySubViewAction(CommentReplySubView view, int DEFAULT_VALUE) {

this.DEFAULT_VALUE = DEFAULT_VALUE;
      this.view = view;
   }

   @Override
   public final Object invoke(final Object o) {
      final kotlin.Unit unit = kotlin.Unit.INSTANCE;
	  final CommentReplySubView replyView = this.view;
      switch (DEFAULT_VALUE){
		  case 1: {
		   View clickedView = (View)o;
          int defaultValue = CommentReplySubView.DEFAULT_VALUE;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickedView, "it");
          VideoCommentReply reply = replyView.binding.reply;
          // A tap does nothing when no reply is bound or the reply does not permit liking, and
          // also below when its id is null.
          if (reply != null && reply.getCanLikeX()) {
             final String id = reply.getId();
             if (id != null) {
                final retrofit2.Call<XuSimpleNullResult<Boolean>> call = ((VideoCommentApi)ServiceLocator.getService(VideoCommentApi.class))
                      .likeReply(id);
                final Context context = replyView.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                final AppCompatActivity activity = AndroidUtilsKt.findActivity(context);
                // The view's context must resolve to an activity; if none is found this throws
                // before observe is called.
                kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
                // Success goes to ReplyResultCallback with code 1, which calls onLikeResult;
                // failure goes to a ReplySubViewAction with code 3.
                RequestsKt.observe(call, activity, new ReplyResultCallback(replyView, id, 1)).onError = new ReplySubViewAction(replyView, 3);
             }
          }

          return unit;
		  }
	  case 2: {
          Throwable error = (Throwable)o;
          int defaultValue = CommentReplySubView.DEFAULT_VALUE;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
          final String message = ErrorUtils.errorMessage(error);
          // A null message skips the toast, but the dialog step below still runs.
          if (message != null) {
             ToastUtil.showToast(replyView, message);
          }

          Context context = replyView.getContext();
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
          AppCompatActivity activity = AndroidUtilsKt.findActivity(context);
          // Only an XuArchActivity host gets showDialog(null); any other host, or none, gets just
          // the toast.
          if (activity instanceof XuArchActivity) {
             XuArchActivity archActivity = (XuArchActivity)activity;
             int archDefaultValue = XuArchActivity.DEFAULT_VALUE;
             archActivity.showDialog(null);
          }

          return unit;
	  }
		  case 0:
          // The clicked View is passed through without a null check here.
          CommentReplySubView.onReplyClicked(replyView, (View)o);
          return unit;
		  default: {
          // Identical to code 2; reached by code 3 from like requests and by any other unlisted
          // code.
          Throwable error = (Throwable)o;
          int defaultValue = CommentReplySubView.DEFAULT_VALUE;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
          final String message = ErrorUtils.errorMessage(error);
          if (message != null) {
             ToastUtil.showToast(replyView, message);
          }

          Context context = replyView.getContext();
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
          AppCompatActivity activity = AndroidUtilsKt.findActivity(context);
          if (activity instanceof XuArchActivity) {
             XuArchActivity archActivity = (XuArchActivity)activity;
             int archDefaultValue = XuArchActivity.DEFAULT_VALUE;
             archActivity.showDialog(null);
          }

          return unit;
		  }
	  }
      }

   // selects which action runs
   public final int DEFAULT_VALUE;
}
