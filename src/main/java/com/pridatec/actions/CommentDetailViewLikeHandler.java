/*
 * Handles three callbacks for a comment detail view, picked by the branch number given at
 * construction. Branch 0 passes a clicked view to CommentDetailView.onLikeClicked. Branch 1
 * applies the result of a like request to the like count and its selected state. Any other number
 * reports a failed request. Every branch returns Kotlin's Unit.
 */
package com.pridatec.actions;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.c.ui.arch.XuArchActivity;
import com.network.ErrorUtils;
import com.velvinia.binding.ViewVodCommentDetailBinding;
import kotlin.Unit;
import com.solrenix.film.video.data.VodCommentItem;
import com.solrenix.film.video.ui.comment.CommentDetailView;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;
import com.utils.AndroidUtilsKt;

public final class CommentDetailViewLikeHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the case in invoke; every value other than 0 and 1 goes to the error case.
     */
    public final int branch;
    public final CommentDetailView commentDetailView;

    public CommentDetailViewLikeHandler(CommentDetailView commentDetailView, int i) {
        this.branch = i;
        this.commentDetailView = commentDetailView;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CommentDetailView commentDetailView = this.commentDetailView;
        switch (this.branch) {
            case 0:
                CommentDetailView.onLikeClicked(commentDetailView, (View) obj);
                return unit;
            case 1:
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                int i = CommentDetailView.NO_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
                if (xuSimpleNullResult.isSuccess()) {
                    Object data = xuSimpleNullResult.getData();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                    // The server's Boolean becomes 1 or 0 and is added to the item's stored count,
                    // so a stored count of 4 shows 5 when the result is true and stays 4 when it
                    // is false.
                    int booleanValue = ((Boolean) data).booleanValue() ? 1 : 0;
                    ViewVodCommentDetailBinding viewVodCommentDetailBinding = commentDetailView.binding;
                    VodCommentItem vodCommentItem = viewVodCommentDetailBinding.mItem;
                    TextView textView = viewVodCommentDetailBinding.likeCountView;
                    if (vodCommentItem != null) {
                        int likeCount = vodCommentItem.getLikeCount() + booleanValue;
                        // A total of zero or less shows an empty label instead of 0; when no item
                        // is bound, the text is left as it was.
                        textView.setText(likeCount > 0 ? String.valueOf(likeCount) : "");
                    }
                    // The selected state follows the result even when no item is bound.
                    textView.setSelected(booleanValue != 0);
                }
                // A tip action is handled whether or not the request succeeded.
                TipAction tip = xuSimpleNullResult.getAction();
                if (tip != null) {
                    TipActionHandler.handleInView(commentDetailView, tip);
                }
                return unit;
            default:
                Throwable th = (Throwable) obj;
                int i2 = CommentDetailView.NO_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
                String message = ErrorUtils.errorMessage(th);
                // A null message skips the toast, but the activity step below still runs.
                if (message != null) {
                    ToastUtil.showToast(commentDetailView, message);
                }
                Context context = commentDetailView.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                AppCompatActivity findActivity = AndroidUtilsKt.findActivity(context);
                // showDialog(null) is called only when the hosting activity is an XuArchActivity;
                // other hosts get no call.
                if (findActivity instanceof XuArchActivity) {
                    int i3 = XuArchActivity.DEFAULT_VALUE;
                    ((XuArchActivity) findActivity).showDialog(null);
                }
                return unit;
        }
    }
}
