/*
 * Bundles CommentReplySubView callbacks into one Function1 selected by type. Type 0 forwards a
 * reply click, type 1 sends a like request for the bound reply, and types 2 and above handle a
 * failed request. The like path launches the call against the enclosing activity, sends success to
 * ReplyLikeCallback type 0, and sets a type 2 handler of this same class as the error callback.
 * Both error branches show a toast when a message can be derived and then call showDialog(null) on
 * an XuArchActivity host.
 */
package com.bradanix;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ib2.ApiCall;
import com.c.data.XuSimpleNullResult;
import com.c.ui.arch.XuArchActivity;
import com.pridalio.ToastUtil;
import com.network.ErrorUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.ib2.ServiceLocator;
import com.requests.RequestKt;
import com.solrenix.film.video.data.ThreadCommentReply;
import com.solrenix.film.video.ui.thread.CommentReplySubView;
import com.quanerio.ThreadApi;
import com.utils.AndroidUtilsKt;

public final class ReplySubViewHandler implements Function1 {
    public final int type;
    public final CommentReplySubView subView;

    public ReplySubViewHandler(CommentReplySubView commentReplySubView, int i) {
        this.type = i;
        this.subView = commentReplySubView;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CommentReplySubView view = this.subView;
        switch (this.type) {
            case 0:
                CommentReplySubView.onReplyClicked(view, (View) obj);
                return unit;
            case 1:
                View view2 = (View) obj;
                int comments = CommentReplySubView.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(view2, "it");
                ThreadCommentReply reply = view.binding.commentReply;
                // A request is sent only when a reply is bound and getCanLikeX is true; a null id
                // also ends the case without a request.
                if (reply != null && reply.getCanLikeX()) {
                    String id = reply.getId();
                    if (id == null) {
                        break;
                    }
                    retrofit2.Call<XuSimpleNullResult<Boolean>> call = ((ThreadApi) ServiceLocator.getService(ThreadApi.class)).likeReply(id);
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

                    // The request is tied to the activity found from the view's context; a view
                    // outside any AppCompatActivity fails the non-null check.
                    AppCompatActivity activity = AndroidUtilsKt.findActivity(context);
                    Intrinsics.checkNotNull(activity);
                    // onError is set on the handle that launch returns, after the call has been
                    // started.
                    RequestKt.launch(call, activity, new ReplyLikeCallback(view, id, 0)).onError = new ReplySubViewHandler(view, 2);
                }
                return unit;
            case 2:
                Throwable error = (Throwable) obj;
                int comments2 = CommentReplySubView.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(error, "it");
                // A null message skips the toast but still runs the dialog step below.
                String errorMessage = ErrorUtils.errorMessage(error);
                if (errorMessage != null) {
                    ToastUtil.show(view, errorMessage);
                }

                Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                AppCompatActivity activity1 = AndroidUtilsKt.findActivity(context2);
                // showDialog(null) runs only when the host is an XuArchActivity; any other host
                // shows just the toast.
                if (activity1 instanceof XuArchActivity) {
                    ((XuArchActivity) activity1).showDialog(null);
                }
                break;
            default:
                // Same handling as type 2; every type value above 2 arrives here.
                Throwable error2 = (Throwable) obj;
                int comments4 = CommentReplySubView.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(error2, "it");
                String errorMessage2 = ErrorUtils.errorMessage(error2);
                if (errorMessage2 != null) {
                    ToastUtil.show(view, errorMessage2);
                }

                Context context3 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                AppCompatActivity activity2 = AndroidUtilsKt.findActivity(context3);
                if (activity2 instanceof XuArchActivity) {
                    ((XuArchActivity) activity2).showDialog(null);
                }
                break;
        }
        return unit;
    }
}
