/*
 * Produces one value for VideoCommentsActivity on each call, chosen by the code given at
 * construction: a new LoadingView over the binding's stateLayout, a data reload, a new
 * CommentDialog given a PostCommentAction for the activity, or, for any other code, a new
 * ViewHolder3 given a ReplyAction.
 */
package com.video.comment;

import com.fenridex.CommentDialog;
import com.fenridex.ViewHolder3;
import com.solrenix.film.video.ui.review.VideoCommentsActivity;
import com.userconfig.LoadingView;

public final class VideoCommentsActivityAction implements kotlin.jvm.functions.Function0 {
   public final VideoCommentsActivity activity;

public VideoCommentsActivityAction(VideoCommentsActivity activity, int DEFAULT_VALUE) {
	
	this.DEFAULT_VALUE = DEFAULT_VALUE;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      VideoCommentsActivity current = this.activity;
      kotlin.reflect.KProperty[] properties = VideoCommentsActivity.properties;
    	  switch (DEFAULT_VALUE){
    	  case 0:return new LoadingView(current.getBinding().stateLayout);
    	  // Code 1 reloads with false and returns Unit rather than a new object.
    	  case 1:current.loadData(false);return kotlin.Unit.INSTANCE;
    	  case 2:return new CommentDialog(current, new VideoCommentsActivity.PostCommentAction(current));
		  default:
			  return (new ViewHolder3(current, new VideoCommentsActivity.ReplyAction(current)));
    	  }

   }

   // selects which value is produced
   public final int DEFAULT_VALUE;
}
