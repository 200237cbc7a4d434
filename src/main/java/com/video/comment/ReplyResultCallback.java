/*
 * Forwards a delete or like result for one reply to CommentReplySubView, with the view and reply
 * id captured at construction. Code 0 routes to onDeleteResult and any other code to onLikeResult,
 * the reverse of CommentItemResultCallback, where 0 means like.
 */
package com.video.comment;

import com.c.data.XuSimpleNullResult;
import com.solrenix.film.video.ui.review.CommentReplySubView;

public final class ReplyResultCallback implements kotlin.jvm.functions.Function1 {
   public final CommentReplySubView view;
   public final String replyId;

public ReplyResultCallback(CommentReplySubView view, String replyId, int DEFAULT_VALUE) {

	this.DEFAULT_VALUE = DEFAULT_VALUE;
      this.view = view;
      this.replyId = replyId;
   }


   @Override
   public final Object invoke(final Object o) {
      switch (DEFAULT_VALUE){
		  case 0:
		  String id = this.replyId;
		  XuSimpleNullResult result = (XuSimpleNullResult)o;
		  CommentReplySubView.onDeleteResult(this.view, id, result);
		  return kotlin.Unit.INSTANCE;
		  default:
		  id = this.replyId;
		  // ReplySubViewAction builds this callback with code 1 for like requests, and those
		  // results land here.
		  result = (XuSimpleNullResult)o;
		  CommentReplySubView.onLikeResult(this.view, id, result);
		  return kotlin.Unit.INSTANCE;
	  }
   }

   // selects which result handler runs
   public final int DEFAULT_VALUE;

}
