/*
 * Handles clicks and failures for one reply view, with kind choosing the action. Kind 0 forwards a
 * clicked view to the view's reply handler; kind 1 sends a like request for the bound reply; kind
 * 2 and every other value report a Throwable by toasting its message and hiding the loading
 * indicator when the hosting activity is an XuArchActivity. Kind 1 chains into these by installing
 * a kind-3 handler, which lands in the default branch, as the request's error callback.
 */
package com.video.comment;

import static com.utils.AndroidUtilsKt.findActivity;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quanerio.VideoCommentApi;
import com.c.data.XuSimpleNullResult;
import com.c.ui.arch.XuArchActivity;
import com.network.ErrorUtils;
import kotlin.jvm.functions.Function1;
import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.request.Requests;
import com.solrenix.film.video.data.VideoCommentReply;
import com.solrenix.film.video.ui.review.ReplyView;
import com.ib2.ServiceLocator;
import com.pridalio.ToastUtil;

public final class ReplyViewHandler implements Function1 {
    /**
     * 0 and 1 take a View, 2 and all other values take a Throwable; obj must match that type or
     * the cast throws ClassCastException.
     */
    public final int kind;
    public final ReplyView replyView;

    public ReplyViewHandler(ReplyView replyView, int i) {
        this.kind = i;
        this.replyView = replyView;
    }

    @Override
    public final Object invoke(Object obj) {
        AppCompatActivity findActivity;
        AppCompatActivity findActivity2;
        // Every branch returns Unit, as a side-effect-only Kotlin Function1 expects.
        Unit unit = Unit.INSTANCE;
        ReplyView replyView = this.replyView;
        switch (this.kind) {
            case 0:
                // The clicked view is passed on together with the reply view.
                ReplyView.onReplyClick(replyView, (View) obj);
                return unit;
            case 1:
                View view = (View) obj;
                int i = ReplyView.DEFAULT_VALUE;
                // The view must be non-null although only the bound reply is used afterwards.
                Intrinsics.checkNotNullParameter(view, "it");
                VideoCommentReply videoCommentReply = replyView.binding.getReply();
                // The reply must be bound and likeable before its id is even read; a missing
                // reply, a false getCanLikeX or a null id all make the click do nothing.
                if (videoCommentReply != null && videoCommentReply.getCanLikeX()) {
                    String id = videoCommentReply.getId();
                    if (id != null) {
                        // The API is taken from ServiceLocator on each click.
                        Call<XuSimpleNullResult<Boolean>> likeReply = ((VideoCommentApi) ServiceLocator.getService(VideoCommentApi.class)).likeReply(id);
                        Context context = replyView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        findActivity = findActivity(context);
                        // Requests.enqueue is given the activity; checkNotNull throws if the
                        // view's context leads to none.
                        Intrinsics.checkNotNull(findActivity);
                        // Built with the view, the reply id and selector 0, so the success path
                        // knows which reply was liked.
                        ReplySubmitCallback replySubmitCallback = new ReplySubmitCallback(replyView, id, 0);
                        // Kind 3 is not a named case here, so this error callback runs the default
                        // branch: toast the message, then hide loading.
                        Requests.enqueue(likeReply, findActivity, replySubmitCallback).onError = new ReplyViewHandler(replyView, 3);
                    }
                }
                return unit;
            case 2:
                Throwable th = (Throwable) obj;
                int i2 = ReplyView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(th, "it");
                // A null message skips the toast but loading is still hidden.
                String message = ErrorUtils.errorMessage(th);
                if (message != null) {
                    ToastUtil.showForView(replyView, message);
                }
                Context context2 = replyView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                findActivity2 = findActivity(context2);
                // instanceof is false for null, so a view with no activity, or a host of another
                // type, skips hideLoading.
                if (findActivity2 instanceof XuArchActivity) {
                    XuArchActivity xuArchActivity = (XuArchActivity) findActivity2;
                    int i3 = XuArchActivity.DEFAULT_VALUE;
                    xuArchActivity.hideLoading(null);
                }
                return unit;
            // Reached by 3 and any value outside 0 to 2; same steps as kind 2.
            default:
                Throwable th2 = (Throwable) obj;
                int i4 = ReplyView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(th2, "it");
                String message2 = ErrorUtils.errorMessage(th2);
                if (message2 != null) {
                    ToastUtil.showForView(replyView, message2);
                }
                Context context3 = replyView.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                findActivity = findActivity(context3);
                if (findActivity instanceof XuArchActivity) {
                    XuArchActivity xuArchActivity2 = (XuArchActivity) findActivity;
                    int i5 = XuArchActivity.DEFAULT_VALUE;
                    xuArchActivity2.hideLoading(null);
                }
                return unit;
        }
    }
}
