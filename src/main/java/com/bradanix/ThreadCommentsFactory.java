/*
 * Serves as four no-argument lambdas for a ThreadCommentsActivity, chosen by caseIndex. Index 0
 * builds a state-layout binder on stateLayout, and index 1 calls loadData(false) and returns Unit.
 * Index 2 builds a CommentDialog wired to PostCommentAction, and any other index builds a
 * ViewHolder3 wired to ReplyAction. Each building call creates a new object, so reusing one
 * depends on the caller keeping it.
 */
package com.bradanix;

import com.fenridex.CommentDialog;
import com.fenridex.ViewHolder3;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.thread.ThreadCommentsActivity;
import com.lanvotro.StateController;
import kotlin.Unit;

public final class ThreadCommentsFactory implements Function0 {
    public final int caseIndex;
    public final ThreadCommentsActivity this$0;

    public ThreadCommentsFactory(ThreadCommentsActivity threadCommentsActivity, int i) {
        this.caseIndex = i;
        this.this$0 = threadCommentsActivity;
    }

    @Override
    public final Object invoke() {
        ThreadCommentsActivity threadCommentsActivity = this.this$0;
        // Any index above 2 falls through to the reply holder.
        switch (this.caseIndex) {
            case 0:
                KProperty[] itemProvider2Arr = ThreadCommentsActivity.threadIdProperties;
                StateController controller = new StateController();
                return controller.createLayoutBinder(threadCommentsActivity.getBinding().stateLayout);
            case 1:
                KProperty[] itemProvider2Arr2 = ThreadCommentsActivity.threadIdProperties;
                threadCommentsActivity.loadData(false);
                return Unit.INSTANCE;
            case 2:
                KProperty[] itemProvider2Arr3 = ThreadCommentsActivity.threadIdProperties;
                // The dialog's callback is bound to this activity, so a posted comment is handled
                // there.
                return new CommentDialog(threadCommentsActivity, new ThreadCommentsActivity.PostCommentAction(threadCommentsActivity));
            default:
                KProperty[] itemProvider2Arr4 = ThreadCommentsActivity.threadIdProperties;
                return new ViewHolder3(threadCommentsActivity, new ThreadCommentsActivity.ReplyAction(threadCommentsActivity));
        }
    }
}
