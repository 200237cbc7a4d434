/*
 * Callbacks for a single reply row. Kind 0 forwards a reply click to ReplyView.onReplyClick, kind
 * 1 sends a like request for the row's reply, and kinds 2 and above report request errors. The
 * like request is observed against the hosting activity. A kind 1 ReplyLikeResultHandler receives
 * its result, and a kind 3 instance of this class receives its errors.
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
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import retrofit2.Call;
import com.request.CallObserver;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.data.ArticleCommentReply;
import com.solrenix.film.video.ui.article.ReplyView;
import com.ib2.ServiceLocator;
import com.pridalio.ToastUtil;

public final class ReplyViewHandler implements Function1 {
    public final int kind;
    public final ReplyView view;

    public ReplyViewHandler(ReplyView replyView, int kind) {
        this.kind = kind;
        this.view = replyView;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ReplyView replyView = this.view;
        switch (this.kind) {
            case 0:
                ReplyView.onReplyClick(replyView, (View) obj);
                return unit;
            case 1:
                ArticleCommentReply articleCommentReply = replyView.binding.getReply();
                // Nothing is sent when the binding holds no reply, the reply cannot be liked, or
                // its id is null.
                if (articleCommentReply != null && articleCommentReply.getCanLikeX()) {
                    String id = articleCommentReply.getId();
                    if (id != null) {
                        Call<XuSimpleNullResult<Boolean>> likeReply = ((ArticleApi) ServiceLocator.getService(ArticleApi.class)).likeReply(id);
                        Context context = replyView.getContext();
                        AppCompatActivity findActivity = AndroidUtilsKt.findActivity(context);
                        // Throws if no activity can be found from the view's context, since the
                        // call is observed against it.
                        Intrinsics.checkNotNull(findActivity);
                        // Errors route to a kind 3 instance of this class, which is handled by the
                        // default branch.
                        CallObserver.observe(likeReply, findActivity, new ReplyLikeResultHandler(replyView, id, 1)).errorCallback = new ReplyViewHandler(replyView, 3);
                    }
                }
                return unit;
            case 2:
                Throwable throwable = (Throwable) obj;
                // The toast appears only when a message is derived, and showDialog(null) runs only
                // when the host is an XuArchActivity.
                String errorMessage = ErrorUtils.errorMessage(throwable);
                if (errorMessage != null) {
                    ToastUtil.showViewToast(replyView, errorMessage);
                }
                Context context2 = replyView.getContext();
                AppCompatActivity findActivity2 = AndroidUtilsKt.findActivity(context2);
                if (findActivity2 instanceof XuArchActivity) {
                    ((XuArchActivity) findActivity2).showDialog(null);
                }
                return unit;
            // Kind 3 and any higher value behave the same as kind 2.
            default:
                Throwable throwable2 = (Throwable) obj;
                String errorMessage2 = ErrorUtils.errorMessage(throwable2);
                if (errorMessage2 != null) {
                    ToastUtil.showViewToast(replyView, errorMessage2);
                }
                Context context3 = replyView.getContext();
                AppCompatActivity findActivity3 = AndroidUtilsKt.findActivity(context3);
                if (findActivity3 instanceof XuArchActivity) {
                    ((XuArchActivity) findActivity3).showDialog(null);
                }
                return unit;
        }
    }
}
