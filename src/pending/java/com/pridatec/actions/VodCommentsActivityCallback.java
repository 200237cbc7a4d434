/*
 * Serves six no-argument callbacks for the comments activity, picked by branch number. Branches 0,
 * 3 and 4 build a new comment dialog, reply input holder or loading view bound to the activity.
 * Branches 1 and 2 clear its commentPending and replyPending flags, and any other number calls
 * loadComments(false).
 */
package com.pridatec.actions;

import com.userconfig.LoadingView;
import com.fenridex.CommentDialog;
import com.fenridex.ViewHolder3;
import kotlin.Unit;
import com.solrenix.film.video.ui.comment.VodCommentsActivity;
import com.solrenix.film.video.ui.comment.VodCommentsActivity$CommentInputCallback;
import com.solrenix.film.video.ui.comment.VodCommentsActivity$ReplyInputCallback;
import com.lanvotro.StateController;

public final class VodCommentsActivityCallback implements kotlin.jvm.functions.Function0 {
    public final int branch;
    public final VodCommentsActivity activity;

    public VodCommentsActivityCallback(VodCommentsActivity vodCommentsActivity, int i) {
        this.branch = i;
        this.activity = vodCommentsActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        VodCommentsActivity vodCommentsActivity = this.activity;
        switch (this.branch) {
            case 0:
                kotlin.reflect.KProperty[] properties = VodCommentsActivity.delegatedProperties;
                // Each call builds a fresh dialog; nothing here keeps the instance.
                return new CommentDialog(vodCommentsActivity, new VodCommentsActivity.CommentInputCallback(vodCommentsActivity));
            case 1:
                // Only the flag is cleared; no other state changes here.
                vodCommentsActivity.commentPending = false;
                return unit;
            case 2:
                vodCommentsActivity.replyPending = false;
                return unit;
            case 3:
                kotlin.reflect.KProperty[] properties2 = VodCommentsActivity.delegatedProperties;
                return new ViewHolder3(vodCommentsActivity, new VodCommentsActivity.ReplyInputCallback(vodCommentsActivity));
            case 4:
                kotlin.reflect.KProperty[] properties3 = VodCommentsActivity.delegatedProperties;
                // The loading view is attached to the activity binding's stateLayout.
                return new LoadingView(vodCommentsActivity.getBinding().stateLayout);
            // Any number from 5 up reloads comments with false, unlike the detail screen, whose
            // reload passes true.
            default:
                kotlin.reflect.KProperty[] properties4 = VodCommentsActivity.delegatedProperties;
                vodCommentsActivity.loadComments(false);
                return unit;
        }
    }
}
