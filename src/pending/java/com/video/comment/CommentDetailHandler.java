/*
 * Handles the like button and the outcome of a like request for a comment detail view, with kind
 * choosing the branch. Kind 0 forwards a click to the view's static like handler; kind 1 applies
 * an XuSimpleNullResult whose Boolean data shows whether the comment is now liked, updating the
 * like count text and selected state; every other value reports a Throwable by toasting its
 * message and hiding loading on an XuArchActivity host.
 */
package com.video.comment;

import static com.utils.AndroidUtilsKt.findActivity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.c.ui.arch.XuArchActivity;
import com.velvinia.binding.CommentDetailBinding;
import com.network.ErrorUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.solrenix.film.video.data.VideoCommentItem;
import com.solrenix.film.video.ui.review.CommentDetailView;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;

public final class CommentDetailHandler implements Function1 {
    /**
     * 0 takes a View, 1 an XuSimpleNullResult and all other values a Throwable; a mismatched obj
     * makes the cast throw.
     */
    public final int kind;
    public final CommentDetailView detailView;

    public CommentDetailHandler(CommentDetailView commentDetailView, int i) {
        this.kind = i;
        this.detailView = commentDetailView;
    }

    @Override
    public final Object invoke(Object obj) {
        AppCompatActivity findActivity2;
        Unit unit = Unit.INSTANCE;
        CommentDetailView commentDetailView = this.detailView;
        switch (this.kind) {
            case 0:
                CommentDetailView.onLikeClick(commentDetailView, (View) obj);
                return unit;
            case 1:
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                int i = CommentDetailView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
                if (xuSimpleNullResult.isSuccess()) {
                    Object data = xuSimpleNullResult.getData();
                    // A successful result must carry data; checkNotNull throws when it is null.
                    Intrinsics.checkNotNull(data);
                    // Turns the liked flag into 1 or 0 so it can be added to the stored count.
                    int booleanValue = ((Boolean) data).booleanValue() ? 1 : 0;
                    CommentDetailBinding commentDetailBinding = commentDetailView.binding;
                    VideoCommentItem videoCommentItem = commentDetailBinding.comment;
                    TextView textView = commentDetailBinding.btnLike;
                    if (videoCommentItem != null) {
                        // Example: stored count 4 with true gives "5"; with false it stays "4"; a
                        // stored 0 with false gives an empty label, since 0 or less shows no
                        // number.
                        int likeCount = videoCommentItem.getLikeCount() + booleanValue;
                        textView.setText(likeCount > 0 ? String.valueOf(likeCount) : "");
                    }
                    // Runs even when no comment is bound, so the button state still follows the
                    // result.
                    textView.setSelected(booleanValue != 0);
                }
                // The tip action is handled for successful and failed results alike.
                TipAction action = xuSimpleNullResult.getAction();
                if (action != null) {
                    TipActionHandler.handleForView(commentDetailView, action);
                }
                return unit;
            default:
                Throwable th = (Throwable) obj;
                int i2 = CommentDetailView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(th, "it");
                // A null message skips the toast but loading is still hidden.
                String message = ErrorUtils.errorMessage(th);
                if (message != null) {
                    ToastUtil.showForView(commentDetailView, message);
                }
                Context context = commentDetailView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                findActivity2 = findActivity(context);
                // instanceof is false for null, so a view with no activity, or a host of another
                // type, skips hideLoading.
                if (findActivity2 instanceof XuArchActivity) {
                    XuArchActivity xuArchActivity = (XuArchActivity) findActivity2;
                    int i3 = XuArchActivity.DEFAULT_VALUE;
                    xuArchActivity.hideLoading(null);
                }
                return unit;
        }
    }
}
