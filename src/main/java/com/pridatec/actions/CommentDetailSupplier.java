/*
 * Supplies values for the comment detail activity, with type choosing which. Type 0 builds a
 * ViewHolder3 wired to a ReplyFunction of the activity, type 1 clears the activity's isReplying
 * flag, type 2 binds a new StateController to the stateLayout, and any other value loads data
 * without refresh.
 */
package com.pridatec.actions;

import com.fenridex.ViewHolder3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.lanvotro.StateController;
import com.solrenix.film.video.ui.comment.VodCommentDetailActivity;

public final class CommentDetailSupplier implements Function0 {
    // Selects which value invoke returns.
    public final int type;
    public final VodCommentDetailActivity activity;

    public CommentDetailSupplier(VodCommentDetailActivity vodCommentDetailActivity, int i) {
        this.type = i;
        this.activity = vodCommentDetailActivity;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.type) {
            case 0:
                obj = new ViewHolder3(this.activity, new VodCommentDetailActivity.ReplyFunction(this.activity));
                break;
            case 1:
                this.activity.isReplying = false;
                obj = Unit.INSTANCE;
                break;
            case 2:
                StateController stateController = new StateController();
                obj = stateController.createLayoutBinder(this.activity.getBinding().stateLayout);
                break;
            default:
                // Passing false marks this as a later-page load rather than a refresh.
                this.activity.loadData(false);
                obj = Unit.INSTANCE;
                break;
        }
        return obj;
    }
}
