/*
 * Serves as three different CommentDetailView callbacks in one Function1 class, with caseIndex
 * choosing the branch on each invoke. Index 0 forwards a clicked view to the like handler. Index 1
 * applies a like result to the bound comment's count and selected state, then handles any attached
 * action. Any other index treats the argument as an error: it toasts the message and calls
 * showDialog(null) on a hosting XuArchActivity. Every branch returns Unit.
 */
package com.bradanix;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velvinia.binding.ViewThreadCommentDetailBinding;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.c.ui.arch.XuArchActivity;
import com.utils.AndroidUtilsKt;
import com.network.ErrorUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.data.ThreadCommentItem;
import com.solrenix.film.video.ui.thread.CommentDetailView;
import kotlin.Unit;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;

/**
 * Function1 for the comment detail view; caseIndex picks like click, like result or error.
 */
public final class CommentDetailCallback implements Function1 {
    /**
     * 0 and 1 pick the click and result branches; any other value, including a negative one, falls
     * to the error branch.
     */
    public final int caseIndex;
    public final CommentDetailView this$0;

    public CommentDetailCallback(CommentDetailView commentDetailView, int i) {
        this.caseIndex = i;
        this.this$0 = commentDetailView;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CommentDetailView commentDetailView = this.this$0;
        switch (this.caseIndex) {
            case 0:
                CommentDetailView.onLikeClicked(commentDetailView, (View) obj);
                return unit;
            case 1:
                // The argument must be an XuSimpleNullResult, or this cast throws
                // ClassCastException.
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                int i = CommentDetailView.$r8$clinit;
                Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
                // A failed result changes no view; only the action handling below can run for it.
                if (xuSimpleNullResult.isSuccess()) {
                    Object data = xuSimpleNullResult.getData();
                    // A successful result must carry a Boolean, or this throws.
                    Intrinsics.checkNotNull(data);
                    boolean booleanValue = ((Boolean) data).booleanValue();
                    ViewThreadCommentDetailBinding binding = commentDetailView.binding;
                    ThreadCommentItem threadCommentItem = binding.mItem;
                    TextView textView = binding.nameView;
                    // Without a bound item the count text stays as it was, but the selected state
                    // below is still set.
                    if (threadCommentItem != null) {
                        // Adds one when liked; e.g. count 4 liked shows "5", count 0 not liked
                        // shows "".
                        int likeCount = threadCommentItem.getLikeCount() + (booleanValue ? 1 : 0);
                        textView.setText(likeCount > 0 ? String.valueOf(likeCount) : "");
                    }
                    // The view is marked selected exactly when the result reports the comment as
                    // liked.
                    textView.setSelected(booleanValue);
                }
                // The action is handled on success as well as on failure.
                TipAction action = xuSimpleNullResult.getAction();
                if (action != null) {
                    TipActionHandler.handle(commentDetailView, action);
                }
                return unit;
            default:
                // In this branch the argument must be a Throwable, or this cast throws
                // ClassCastException.
                Throwable th2 = (Throwable) obj;
                int i2 = CommentDetailView.$r8$clinit;
                Intrinsics.checkNotNullParameter(th2, "it");
                String message = ErrorUtils.errorMessage(th2);
                // A null message skips the toast, and the dialog step still runs.
                if (message != null) {
                    ToastUtil.showToast(commentDetailView, message);
                }
                Context context = commentDetailView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                AppCompatActivity findActivity = AndroidUtilsKt.findActivity(context);
                // Only a hosting XuArchActivity gets the showDialog call; any other activity, or
                // none, is skipped.
                XuArchActivity xuArchActivity = findActivity instanceof XuArchActivity ? (XuArchActivity) findActivity : null;
                if (xuArchActivity != null) {
                    xuArchActivity.showDialog(null);
                }
                return unit;
        }
    }
}
