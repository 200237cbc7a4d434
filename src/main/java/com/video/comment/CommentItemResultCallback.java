/*
 * Forwards a like or delete result for one comment to CommentItemView, together with the view and
 * comment id captured when the callback was created. Code 0 routes to onLikeResult; any other code
 * routes to onDeleteResult.
 */
package com.video.comment;

import com.c.data.XuSimpleNullResult;
import com.solrenix.film.video.ui.review.CommentItemView;

public final class CommentItemResultCallback implements kotlin.jvm.functions.Function1 {
   public final CommentItemView view;
   public final String commentId;

public CommentItemResultCallback(CommentItemView view, String commentId, int DEFAULT_VALUE) {

	this.DEFAULT_VALUE = DEFAULT_VALUE;
      this.view = view;
      this.commentId = commentId;
   }

   @Override
   public final Object invoke(Object o) {
	  CommentItemView itemView = this.view;
      String id = this.commentId;
      switch(DEFAULT_VALUE){
      // The argument is cast to XuSimpleNullResult without a check; a different type throws
      // ClassCastException.
      case 0:XuSimpleNullResult result = (XuSimpleNullResult)o;
      CommentItemView.onLikeResult(itemView, id, result);
      return kotlin.Unit.INSTANCE;
      default:result = (XuSimpleNullResult)o;
      CommentItemView.onDeleteResult(itemView, id, result);
      return kotlin.Unit.INSTANCE;
      }
   }

   // selects which result handler runs
   public final int DEFAULT_VALUE;

}
