/*
 * Handles the actions of a reply view, picked by branch number. Branch 0 passes a click to
 * ReplyView.onReplyClicked, branch 1 sends a like request for the bound reply, and branch 2 or any
 * higher number reports a failure. The like request's result goes to a ReplyViewResultCallback
 * with branch 0, and its failure comes back to this class with branch 2. Each branch returns
 * Kotlin's Unit.
 */
package com.pridatec.actions;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quanerio.VodCommentApi;
import com.c.data.XuSimpleNullResult;
import com.c.ui.arch.XuArchActivity;
import com.network.ErrorUtils;
import kotlin.Unit;
import retrofit2.Call;
import com.request.RequestHelper;
import com.solrenix.film.video.data.VodCommentReply;
import com.solrenix.film.video.ui.comment.ReplyView;
import com.ib2.ServiceLocator;
import com.pridalio.ToastUtil;
import com.utils.AndroidUtilsKt;

public final class ReplyViewCallback implements kotlin.jvm.functions.Function1 {
    public final int branch;
    public final ReplyView replyView;

    public ReplyViewCallback(ReplyView replyView, int i) {
        this.branch = i;
        this.replyView = replyView;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ReplyView replyView = this.replyView;
        switch (this.branch) {
            case 0:
                ReplyView.onReplyClicked(replyView, (View) obj);
                return unit;
            case 1:
                View view2 = (View) obj;
                int i2 = ReplyView.defaultType;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view2, "it");
                VodCommentReply vodCommentReply = replyView.binding.getReply();
                // Nothing is sent and nothing is shown when the binding has no reply or
                // getCanLikeX is false.
                if (vodCommentReply != null && vodCommentReply.getCanLikeX()) {
                    String id = vodCommentReply.getId();
                    // A reply without an id is also skipped silently.
                    if (id != null) {
                        Call<XuSimpleNullResult<Boolean>> likeReply = ((VodCommentApi) ServiceLocator.getService(VodCommentApi.class)).likeReply(id);
                        Context context = replyView.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        AppCompatActivity findActivity = AndroidUtilsKt.findActivity(context);
                        // The request is launched against the hosting AppCompatActivity;
                        // checkNotNull throws if the context leads to none.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(findActivity);
                        // Results reach ReplyView.onLikeResult through ReplyViewResultCallback
                        // branch 0 with this id; failures come back here as branch 2.
                        RequestHelper.launch(likeReply, findActivity, new ReplyViewResultCallback(replyView, id, 0)).callback = new ReplyViewCallback(replyView, 2);
                    }
                }
                return unit;
            case 2:
                Throwable th = (Throwable) obj;
                int i3 = ReplyView.defaultType;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
                // When ErrorUtils gives no message the toast is skipped, but the dialog step still
                // runs.
                String message = ErrorUtils.errorMessage(th);
                if (message != null) {
                    ToastUtil.showToast(replyView, message);
                }
                Context context2 = replyView.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                AppCompatActivity findActivity2 = AndroidUtilsKt.findActivity(context2);
                // showDialog(null) is called only for an XuArchActivity host.
                if (findActivity2 instanceof XuArchActivity) {
                    int i4 = XuArchActivity.DEFAULT_VALUE;
                    ((XuArchActivity) findActivity2).showDialog(null);
                }
                return unit;
            // Runs the same steps as branch 2 and is reached by any number other than 0, 1 and 2.
            default:
                Throwable th2 = (Throwable) obj;
                int i5 = ReplyView.defaultType;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th2, "it");
                String message2 = ErrorUtils.errorMessage(th2);
                if (message2 != null) {
                    ToastUtil.showToast(replyView, message2);
                }
                Context context3 = replyView.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                AppCompatActivity findActivity3 = AndroidUtilsKt.findActivity(context3);
                if (findActivity3 instanceof XuArchActivity) {
                    int i6 = XuArchActivity.DEFAULT_VALUE;
                    ((XuArchActivity) findActivity3).showDialog(null);
                }
                return unit;
        }
    }
}
