/*
 * Handles events for the comment input dialog, with the code given at construction choosing the
 * branch. Code 0 takes a reply event and prepares the dialog to reply; code 1 clears the input and
 * closes the dialog; every other code only clears the input.
 */
package com.video.comment;

import android.view.View;
import android.widget.TextView;

import com.net.ping.AppUtils;
import com.text.TextFormat;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentEvent;

public final class CommentInputEventHandler implements kotlin.jvm.functions.Function1 {
   public final CommentDialog sheet;

   public CommentInputEventHandler(CommentDialog sheet, int DEFAULT_VALUE) {
      this.DEFAULT_VALUE = DEFAULT_VALUE;
      this.sheet = sheet;
   }

   @Override
   public final Object invoke(Object o) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      CommentDialog dialog = sheet;
      switch(DEFAULT_VALUE){
      case 0:VideoCommentEvent event = (VideoCommentEvent)o;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "it");
      // Both ids from the event are stored on the dialog's fields, replacing any earlier reply
      // target.
      dialog.nextCursor = event.getCommentId();
      dialog.keyword = event.getReplyId();
      View tipView = dialog.getBinding().tipText;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tipView, "txtTip");
      // The reply hint becomes visible when the event arrives.
      tipView.setVisibility(View.VISIBLE);
      TextView tipText = dialog.getBinding().tipText;
      String format = AppUtils.getStringRes(R.string.common_comment_input_hit_reply);
      // The nickname goes into the reply-hint template as its single format argument, and the
      // result is written into the same tipText view made visible above.
      TextFormat.formatInto(new Object[]{event.getNickname()}, 1, format, tipText);
      break;      
      case 1:
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View)o, "it");
      dialog.resetInput();
      dialog.dismiss();
      break;
      default:
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View)o, "it");
      dialog.resetInput();
      break;
      }
      return unit;
   }

   // selects which handler runs
   public final int DEFAULT_VALUE;
}
