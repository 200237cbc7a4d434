/*
 * One callback type serves a reply row in four ways, picked by $r8$classId. Id 0 forwards a view
 * click to ReplyView.onReplyClick. Id 1 handles a like tap by enqueueing a likeReply request. Id 2
 * and every other id handle a failure: they show the error text as a toast and call
 * showDialog(null) on the hosting activity. The like branch registers a new instance with id 3 as
 * the request's error handler, so failures of that request land in the default branch.
 */
package com.bradanix;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quanerio.ThreadApi;
import com.c.data.XuSimpleNullResult;
import com.c.ui.arch.XuArchActivity;
import com.network.ErrorUtils;
import kotlin.jvm.functions.Function1;
import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.request.Logger2;
import com.solrenix.film.video.data.ThreadCommentReply;
import com.solrenix.film.video.ui.thread.ReplyView;
import com.ib2.ServiceLocator;
import com.pridalio.ToastUtil;
import com.utils.AndroidUtilsKt;

public final class ReplyViewCallback implements Function1 {
    /**
     * Picks the branch of invoke: 0 forwards a click, 1 handles a like tap, and others handle an
     * error.
     */
    public final int $r8$classId;
    public final ReplyView f$0;

    public ReplyViewCallback(ReplyView replyView, int i) {
        this.$r8$classId = i;
        this.f$0 = replyView;
    }

    @Override // com.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ReplyView replyView = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                ReplyView.onReplyClick(replyView, (View) obj);
                return unit;
            case 1:
                View it = (View) obj;
                int i = ReplyView.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(it, "it");
                ThreadCommentReply threadCommentReply = replyView.binding.mItem;
                // A like is sent only when an item is bound, it can be liked and its id is
                // non-null; otherwise the tap does nothing.
                if (threadCommentReply != null && threadCommentReply.getCanLikeX()) {
                    String replyId = threadCommentReply.getId();
                    if (replyId != null) {
                        Call<XuSimpleNullResult<Boolean>> likeReply = ((ThreadApi) ServiceLocator.getService(ThreadApi.class)).likeReply(replyId);
                        AppCompatActivity findActivity = AndroidUtilsKt.findActivity(replyView.getContext());
                        // Throws if the view's context yields no activity, so the request is never
                        // enqueued without one.
                        Intrinsics.checkNotNull(findActivity);
                        // The request is tied to the activity. A result goes to
                        // ReplyViewResultCallback with the reply id, and a failure goes to a new
                        // instance with id 3.
                        Logger2.enqueue(likeReply, findActivity, new ReplyViewResultCallback(replyView, replyId, 1)).onError = new ReplyViewCallback(replyView, 3);
                    }
                }
                return unit;
            // Same body as the default branch, which id 3 from the like request reaches.
            case 2:
                Throwable it2 = (Throwable) obj;
                int i2 = ReplyView.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(it2, "it");
                String message = ErrorUtils.errorMessage(it2);
                // No toast is shown when the error yields no message.
                if (message != null) {
                    ToastUtil.show(replyView, message);
                }
                AppCompatActivity findActivity2 = AndroidUtilsKt.findActivity(replyView.getContext());
                // Hosts that are not XuArchActivity skip the showDialog call.
                if (findActivity2 instanceof XuArchActivity) {
                    XuArchActivity xuArchActivity = (XuArchActivity) findActivity2;
                    int i3 = XuArchActivity.DEFAULT_VALUE;
                    xuArchActivity.showDialog(null);
                }
                return unit;
            default:
                Throwable it3 = (Throwable) obj;
                int i4 = ReplyView.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(it3, "it");
                String message2 = ErrorUtils.errorMessage(it3);
                if (message2 != null) {
                    ToastUtil.show(replyView, message2);
                }
                AppCompatActivity findActivity3 = AndroidUtilsKt.findActivity(replyView.getContext());
                if (findActivity3 instanceof XuArchActivity) {
                    XuArchActivity xuArchActivity2 = (XuArchActivity) findActivity3;
                    int i5 = XuArchActivity.DEFAULT_VALUE;
                    xuArchActivity2.showDialog(null);
                }
                return unit;
        }
    }
}
