/*
 * Handles the like button of the comment detail view. Kind 0 forwards a click to
 * CommentDetailView.onLikeClicked, kind 1 applies the like result, and every other kind handles a
 * thrown error. A successful result updates the bound comment's like text and the button's
 * selected state, and a tip action on the result runs whether the request succeeded or not. Errors
 * show a toast when a message exists, and reach the activity's error handler only when the view
 * sits in a XuArchActivity.
 */
package com.selvirix.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.c.ui.arch.XuArchActivity;
import com.network.ErrorUtils;
import com.velvinia.binding.ArticleCommentDetailBinding;
import kotlin.jvm.functions.Function1;
import com.utils.AndroidUtilsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.data.ArticleCommentItem;
import com.solrenix.film.video.ui.article.CommentDetailView;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;

public final class CommentDetailCallback implements Function1 {
    // selects which click, result or error this callback handles
    public final int kind;
    public final CommentDetailView view;

    public CommentDetailCallback(CommentDetailView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        CommentDetailView view = this.view;
        switch (kind) {
            case 0:
                CommentDetailView.onLikeClicked(view, (View) o);
                return unit;
            case 1:
                {
                    // result of a like toggle; data tells whether the comment is now liked
                    XuSimpleNullResult result = (XuSimpleNullResult) o;
                    int stable = CommentDetailView.$stable;
                    if (result.isSuccess()) {
                        Object data = result.getData();
                        Intrinsics.checkNotNull(data);
                        // The result data is the new liked state as a Boolean; it becomes 1 or 0
                        // so it can be added to the stored count.
                        int liked = ((Boolean) data).booleanValue() ? 1 : 0;
                        ArticleCommentDetailBinding binding = view.binding;
                        ArticleCommentItem item = binding.mComment;
                        TextView tvLike = binding.btnLike;
                        if (item != null) {
                            // The shown count is the item's like count plus one when liked: a
                            // count of 4 that is liked gives "5", while 0 not liked gives an empty
                            // label instead of "0".
                            int count = item.getLikeCount() + liked;
                            tvLike.setText(count > 0 ? String.valueOf(count) : "");
                        }
                        // The selected state is set even when no comment is bound, so the button
                        // still reflects the result.
                        tvLike.setSelected(liked != 0);
                    }
                    TipAction action = result.getAction();
                    if (action != null) {
                        TipActionHandler.handleInView(view, action);
                    }
                    return unit;
                }
            default:
                {
                    Throwable e = (Throwable) o;
                    int stable = CommentDetailView.$stable;
                    String s = ErrorUtils.errorMessage(e);
                    if (s != null) {
                        ToastUtil.showOnView(view, s);
                    }
                    Context context = view.getContext();
                    AppCompatActivity activity = AndroidUtilsKt.findActivity(context);
                    // Other activities get no error handler call, and the toast above is then the
                    // only feedback.
                    if (activity instanceof XuArchActivity) {
                        XuArchActivity archActivity = (XuArchActivity) activity;
                        int archStable = XuArchActivity.$stable;
                        archActivity.handleRequestError(null);
                    }
                    return unit;
                }
        }
    }
}
