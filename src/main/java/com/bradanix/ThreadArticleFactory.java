/*
 * Acts as several no-argument lambdas for a ThreadArticleActivity, chosen by caseIndex. Indices 0
 * to 3 build the state-layout binder, the comment dialog, the reply holder and the image pager
 * adapter. Index 4 clears isPosting, and index 5 clears isReplying and empties replyTargetId.
 * Every other index reloads comments with loadComments(false). The building branches create a new
 * object on each call, so a caller wanting a single instance must keep the one it gets; the other
 * branches return Unit.
 */
package com.bradanix;

import com.fenridex.CommentDialog;
import com.fenridex.ViewHolder3;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.thread.ThreadArticleActivity;
import com.lanvotro.StateController;
import kotlin.Unit;

public final class ThreadArticleFactory implements Function0 {
    public final int caseIndex;
    public final ThreadArticleActivity this$0;

    public ThreadArticleFactory(ThreadArticleActivity threadArticleActivity, int i) {
        this.caseIndex = i;
        this.this$0 = threadArticleActivity;
    }

    @Override
    public final Object invoke() {
        ThreadArticleActivity threadArticleActivity = this.this$0;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                KProperty[] itemProvider2Arr = ThreadArticleActivity.threadIdProperties;
                StateController controller = new StateController();
                return controller.createLayoutBinder(threadArticleActivity.binding().lytState);
            case 1:
                KProperty[] itemProvider2Arr2 = ThreadArticleActivity.threadIdProperties;
                // The dialog gets a callback object bound to this same activity, so posted
                // comments are reported back to it.
                return new CommentDialog(threadArticleActivity, new ThreadArticleActivity.PostCommentFunction(threadArticleActivity));
            case 2:
                KProperty[] itemProvider2Arr3 = ThreadArticleActivity.threadIdProperties;
                // The reply holder likewise gets a callback bound to the activity.
                return new ViewHolder3(threadArticleActivity, new ThreadArticleActivity.ReplyFunction(threadArticleActivity));
            case 3:
                KProperty[] itemProvider2Arr4 = ThreadArticleActivity.threadIdProperties;
                return new ThreadImagePagerAdapter(threadArticleActivity);
            case 4:
                threadArticleActivity.isPosting = false;
                return unit;
            case 5:
                // Both reply fields are reset together so no old target id remains once isReplying
                // is false.
                threadArticleActivity.isReplying = false;
                threadArticleActivity.replyTargetId = "";
                return unit;
            default:
                KProperty[] itemProvider2Arr7 = ThreadArticleActivity.threadIdProperties;
                threadArticleActivity.loadComments(false);
                return unit;
        }
    }
}
