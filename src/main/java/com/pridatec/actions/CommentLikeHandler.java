/*
 * Likes a reply shown in a CommentReplySubView and handles failures. Type 0 sends the like request
 * for the bound reply and registers an error handler, which is a second instance of this class
 * with type 1. Type 1 and any other value do the same thing with a Throwable: they toast its
 * message when one can be derived, then call showDialog(null) on the enclosing activity if it is a
 * XuArchActivity.
 */
package com.pridatec.actions;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.utils.AndroidUtilsKt;
import com.quanerio.VodCommentApi;
import com.c.data.XuSimpleNullResult;
import com.c.ui.arch.XuArchActivity;
import kotlin.Unit;
import com.network.ErrorUtils;
import kotlin.jvm.functions.Function1;
import retrofit2.Call;
import com.request.Logger2;
import com.solrenix.film.video.data.VodCommentReply;
import com.solrenix.film.video.ui.comment.CommentReplySubView;
import com.ib2.ServiceLocator;
import com.pridalio.ToastUtil;

public final class CommentLikeHandler implements Function1 {
    // Selects which callback body invoke runs.
    public final int type;
    public final CommentReplySubView view;

    public CommentLikeHandler(CommentReplySubView commentReplySubView, int i) {
        this.type = i;
        this.view = commentReplySubView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The bound reply may be absent or not likeable; then nothing is sent and the
                // callback still returns Unit.
                VodCommentReply item = this.view.binding.vodCommentReply;
                // Only replies flagged as likeable are sent. A null id also stops the request.
                if (item != null && item.getCanLikeX()) {
                    String id = item.getId();
                    if (id != null) {
                        Call<XuSimpleNullResult<Boolean>> likeReply = ((VodCommentApi) ServiceLocator.getService(VodCommentApi.class)).likeReply(id);
                        CommentReplySubView commentReplySubView = this.view;
                        Context context = commentReplySubView.getContext();
                        // The enclosing activity is found from the view's context and passed to
                        // observe together with a CommentReplySubViewResultCallback of variant 0
                        // keyed by the reply id.
                        AppCompatActivity activity = AndroidUtilsKt.findActivity(context);
                        CommentReplySubViewResultCallback callback = new CommentReplySubViewResultCallback(commentReplySubView, id, 0);
                        // Failures of this request go to a new handler of type 1, which runs the
                        // error body below.
                        Logger2.observe(likeReply, activity, callback).errorHandler = new CommentLikeHandler(this.view, 1);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Throwable error = (Throwable) obj;
                String errorMessage = ErrorUtils.errorMessage(error);
                // No toast is shown when ErrorUtils derives no message, but the dialog step below
                // still runs.
                if (errorMessage != null) {
                    ToastUtil.showText(this.view, errorMessage);
                }
                Context errorContext = this.view.getContext();
                AppCompatActivity errorActivity = AndroidUtilsKt.findActivity(errorContext);
                // showDialog(null) is called only when the activity is a XuArchActivity. Other
                // activities get nothing beyond the toast.
                if (errorActivity instanceof XuArchActivity) {
                    ((XuArchActivity) errorActivity).showDialog(null);
                }
                return Unit.INSTANCE;
            default:
                // Same steps as type 1.
                Throwable otherError = (Throwable) obj;
                String otherErrorMessage = ErrorUtils.errorMessage(otherError);
                if (otherErrorMessage != null) {
                    ToastUtil.showText(this.view, otherErrorMessage);
                }
                Context otherContext = this.view.getContext();
                AppCompatActivity otherActivity = AndroidUtilsKt.findActivity(otherContext);
                if (otherActivity instanceof XuArchActivity) {
                    ((XuArchActivity) otherActivity).showDialog(null);
                }
                return Unit.INSTANCE;
        }
    }
}
