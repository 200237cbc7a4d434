/*
 * Runs the actions behind a comment list item, picked by the branch number set at construction.
 * Branches 0 and 1 open the comment's detail, branch 3 passes the click to
 * CommentItemView.onReplyClicked, and branch 2 sends a like request for the bound comment. Branch
 * 2 hands the result to a CommentItemResultHandler and sets a new instance of this class with
 * branch 5 as the request's failure callback. Branch 5, like branch 4, toasts the error message
 * and calls showDialog(null) on an XuArchActivity host.
 */
package com.pridatec.actions;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quanerio.VodCommentApi;
import com.c.data.XuSimpleNullResult;
import com.c.ui.arch.XuArchActivity;
import com.network.ErrorUtils;
import com.velvinia.binding.ViewVodCommentBinding;
import kotlin.Unit;
import retrofit2.Call;
import com.request.RequestHelper;
import com.solrenix.film.video.data.VodCommentItem;
import com.solrenix.film.video.ui.comment.CommentItemView;
import com.ib2.ServiceLocator;
import com.pridalio.ToastUtil;
import com.utils.AndroidUtilsKt;

public final class CommentItemViewClickHandler implements kotlin.jvm.functions.Function1 {
    public final int branch;
    public final CommentItemView commentItemView;

    public CommentItemViewClickHandler(CommentItemView commentItemView, int i) {
        this.branch = i;
        this.commentItemView = commentItemView;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CommentItemView commentItemView = this.commentItemView;
        switch (this.branch) {
            // Branches 0 and 1 behave the same; either number opens the detail.
            case 0:
                View view = (View) obj;
                int i = CommentItemView.NO_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                commentItemView.openDetail();
                return unit;
            case 1:
                View view2 = (View) obj;
                int i2 = CommentItemView.NO_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view2, "it");
                commentItemView.openDetail();
                return unit;
            case 2:
                View view3 = (View) obj;
                int i3 = CommentItemView.NO_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view3, "it");
                ViewVodCommentBinding viewVodCommentBinding = commentItemView.binding;
                VodCommentItem vodCommentItem = viewVodCommentBinding.mCommentItem;
                // The request is skipped without any message when no item is bound, the item has
                // no id, or getCanLikeX is false.
                if (vodCommentItem != null) {
                    String id = vodCommentItem.getId();
                    if (id != null) {
                        // The bound item is read again here before its like flag is checked.
                        VodCommentItem vodCommentItem2 = viewVodCommentBinding.mCommentItem;
                        if (vodCommentItem2 != null && vodCommentItem2.getCanLikeX()) {
                            Call<XuSimpleNullResult<Boolean>> likeComment = ((VodCommentApi) ServiceLocator.getService(VodCommentApi.class)).likeComment(id);
                            Context context = commentItemView.getContext();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            AppCompatActivity findActivity = AndroidUtilsKt.findActivity(context);
                            // Throws if the view's context does not lead to an AppCompatActivity,
                            // because the request is launched against that activity.
                            kotlin.jvm.internal.Intrinsics.checkNotNull(findActivity);
                            // The result goes to CommentItemResultHandler with the same id and
                            // branch 1, while failures come back to this class under branch 5,
                            // which the default case handles.
                            RequestHelper.launch(likeComment, findActivity, new CommentItemResultHandler(commentItemView, id, 1)).callback = new CommentItemViewClickHandler(commentItemView, 5);
                        }
                    }
                }
                return unit;
            case 3:
                CommentItemView.onReplyClicked(commentItemView, (View) obj);
                return unit;
            // Branch 4 and the default branch run the same error steps: a toast when ErrorUtils
            // yields a message, then showDialog(null) only if the host is an XuArchActivity.
            case 4:
                Throwable th = (Throwable) obj;
                int i4 = CommentItemView.NO_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
                String message = ErrorUtils.errorMessage(th);
                if (message != null) {
                    ToastUtil.showToast(commentItemView, message);
                }
                Context context2 = commentItemView.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                AppCompatActivity findActivity2 = AndroidUtilsKt.findActivity(context2);
                if (findActivity2 instanceof XuArchActivity) {
                    int i5 = XuArchActivity.DEFAULT_VALUE;
                    ((XuArchActivity) findActivity2).showDialog(null);
                }
                return unit;
            // Reached by branch 5, the failure callback of the like request above, and by any
            // other unmatched number.
            default:
                Throwable th2 = (Throwable) obj;
                int i6 = CommentItemView.NO_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th2, "it");
                String message2 = ErrorUtils.errorMessage(th2);
                if (message2 != null) {
                    ToastUtil.showToast(commentItemView, message2);
                }
                Context context3 = commentItemView.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                AppCompatActivity findActivity3 = AndroidUtilsKt.findActivity(context3);
                if (findActivity3 instanceof XuArchActivity) {
                    int i7 = XuArchActivity.DEFAULT_VALUE;
                    ((XuArchActivity) findActivity3).showDialog(null);
                }
                return unit;
        }
    }
}
