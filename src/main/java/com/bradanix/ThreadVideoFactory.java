/*
 * Builds the lazily created parts of a ThreadVideoActivity, chosen by caseIndex. Index 0 builds a
 * CommentReplyDialog for the activity's thread id, with a CommentCallback back to the activity.
 * Index 1 builds a state-layout binder on stateLayout, and any other index builds an
 * XuThreadTitleView. Each invoke returns a new instance.
 */
package com.bradanix;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.thread.ThreadVideoActivity;
import com.solrenix.film.video.widget.component.XuThreadTitleView;
import com.lanvotro.StateController;

public final class ThreadVideoFactory implements Function0 {
    public final int caseIndex;
    public final ThreadVideoActivity this$0;

    public ThreadVideoFactory(ThreadVideoActivity threadVideoActivity, int i) {
        this.caseIndex = i;
        this.this$0 = threadVideoActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                KProperty[] itemProvider2Arr = ThreadVideoActivity.delegatedProperties;
                // getThreadId is read at the moment the dialog is built, so the id comes from the
                // activity's state at that time.
                return new CommentReplyDialog(this.this$0, this.this$0.getThreadId(), new ThreadVideoActivity.CommentCallback(this.this$0));
            case 1:
                KProperty[] itemProvider2Arr2 = ThreadVideoActivity.delegatedProperties;
                StateController controller = new StateController();
                return controller.createLayoutBinder(this.this$0.getBinding().stateLayout);
            default:
                KProperty[] itemProvider2Arr3 = ThreadVideoActivity.delegatedProperties;
                return new XuThreadTitleView(this.this$0);
        }
    }
}
