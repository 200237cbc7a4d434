/*
 * Lazy suppliers for ThreadCommentDetailActivity as Kotlin no-argument functions, chosen by
 * $r8$classId. Kind 0 starts a data load and returns Unit. Kind 1 builds a ViewHolder3 bound to
 * the activity with its ReplyFunction. Any other value creates a StateController attached to the
 * binding's lytState.
 */
package com.bradanix;

import com.fenridex.ViewHolder3;
import com.solrenix.film.video.ui.thread.ThreadCommentDetailActivity;
import com.lanvotro.StateController;

public final class ThreadCommentDetailProvider implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final ThreadCommentDetailActivity f$0;

    public ThreadCommentDetailProvider(ThreadCommentDetailActivity threadCommentDetailActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = threadCommentDetailActivity;
    }

    @Override
    public final Object invoke() {
        ThreadCommentDetailActivity activity = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                // Loads with false, whereas the retry paths in the other handlers pass true.
                activity.loadData(false);
                return kotlin.Unit.INSTANCE;
            case 1:
                return new ViewHolder3(activity, new ThreadCommentDetailActivity.ReplyFunction(activity));
            default:
                // Each call makes and attaches a new StateController, so a caller that wants one
                // instance has to keep what is returned.
                return new StateController().attach(activity.getBinding().lytState);
        }
    }
}
