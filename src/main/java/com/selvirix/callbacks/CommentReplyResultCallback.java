/*
 * Click and error handlers for a reply row, where caseIndex picks one of four. A reply click is
 * handed to CommentReplySubView.onReplyClick. A like click sends likeReply for the bound reply
 * through RequestHelper. The success callback goes to ReplyIdResultCallback, and a new instance
 * with index 3 handles errors. The two error cases show the error message on the view and call
 * showRetry when the hosting activity is a XuArchActivity.
 */
package com.selvirix.callbacks;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quanerio.ArticleApi;
import com.c.data.XuSimpleNullResult;
import com.c.ui.arch.XuArchActivity;
import com.utils.AndroidUtilsKt;
import com.network.ErrorUtils;
import com.request.RequestHelper;
import kotlin.Unit;
import com.ib2.ServiceLocator;
import retrofit2.Call;
import com.solrenix.film.video.data.ArticleCommentReply;
import com.solrenix.film.video.ui.article.CommentReplySubView;
import com.pridalio.ToastUtil;

import java.util.Objects;

/** (?) -> Unit implementations for [CommentReplySubView]. */
public final class CommentReplyResultCallback implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;

    public final CommentReplySubView view;

    public CommentReplyResultCallback(CommentReplySubView view, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }

    @Override
    public final Object invoke(Object o) {
        // Indices 0 to 2 are matched, and any other value handles like errors.
        switch (caseIndex) {
            case 0:
                handleReplyClick((View) o);
                break;
            case 1:
                handleLikeClick((View) o);
                break;
            case 2:
                handleRequestError((Throwable) o);
                break;
            default:
                handleLikeError((Throwable) o);
                break;
        }
        return Unit.INSTANCE;
    }

    private void handleReplyClick(View it) {
        CommentReplySubView.onReplyClick(view, it);
    }

    private void handleLikeClick(View it) {
        ArticleCommentReply reply = view.binding.reply;
        // Nothing is sent when no reply is bound or the reply cannot be liked. A null id also
        // stops the request.
        if (reply != null && reply.getCanLikeX()) {
            String id = reply.getId();
            if (id != null) {
                Call<XuSimpleNullResult<Boolean>> call = ((ArticleApi) ServiceLocator.getService(ArticleApi.class))
                        .likeReply(id);
                Context context = view.getContext();
                AppCompatActivity activity = AndroidUtilsKt.findActivity(context);
                // The view must sit inside an AppCompatActivity; without one this throws before
                // any request is queued.
                Objects.requireNonNull(activity);
                // Index 3 routes a failed like to handleLikeError below.
                RequestHelper.enqueue(call, activity, new ReplyIdResultCallback(view, id, 1)).onError =
                        new CommentReplyResultCallback(view, 3);
            }
        }
    }

    private void handleRequestError(Throwable it) {
        String toast = ErrorUtils.errorMessage(it);
        if (toast != null) {
            ToastUtil.showOnView(view, toast);
        }

        Context context = view.getContext();
        AppCompatActivity activity = AndroidUtilsKt.findActivity(context);
        // showRetry runs only when the hosting activity is a XuArchActivity; other hosts get just
        // the toast.
        if (activity instanceof XuArchActivity) {
            XuArchActivity archActivity = (XuArchActivity) activity;
            archActivity.showRetry(null);
        }
    }

    private void handleLikeError(Throwable it) {
        String toast = ErrorUtils.errorMessage(it);
        if (toast != null) {
            ToastUtil.showOnView(view, toast);
        }

        Context context = view.getContext();
        AppCompatActivity activity = AndroidUtilsKt.findActivity(context);
        if (activity instanceof XuArchActivity) {
            XuArchActivity archActivity = (XuArchActivity) activity;
            archActivity.showRetry(null);
        }
    }
}
