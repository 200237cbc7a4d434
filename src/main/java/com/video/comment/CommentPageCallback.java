/*
 * Handles one comment page of the dialog. A failure, whether thrown (kind other than 0) or
 * reported as an unsuccessful result, shows the error on the whole state view when reset and
 * otherwise only on the adapter's footer. A success shows content on reset, gives the adapter the
 * items and the next cursor, then records each liked or deletable comment and reply id as TRUE in
 * the four view models.
 */
package com.video.comment;

import com.adapter.MultiTypeAdapter;
import com.c.data.XuSimpleResult;
import com.lanvotro.CommentItemCanDeleteViewModel;
import com.lanvotro.CommentItemHasLikeViewModel;
import com.lanvotro.CommentReplyItemCanDeleteViewModel;
import com.lanvotro.CommentReplyItemHasLikeViewModel;
import com.solrenix.film.video.data.VideoCommentItem;
import com.solrenix.film.video.data.VideoCommentList;
import com.solrenix.film.video.data.VideoCommentReply;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A page of the video comment dialog: kind 0 takes the result, any other kind the failure. reset
 * marks a load from the first page, which also decides the dialog's content or error state.
 */
public final class CommentPageCallback implements Function1 {
    public final boolean reset;
    public final CommentDialog dialog;
    public final int kind;

    public CommentPageCallback(boolean reset, CommentDialog dialog, int kind) {
        this.reset = reset;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        MultiTypeAdapter adapter = dialog.commentAdapter;
        if (kind != 0) {
            // A failed first page shows the error state; a failed later page only its footer.
            if (reset) {
                dialog.getStateView().showError();
            } else {
                adapter.showError();
            }
            return Unit.INSTANCE;
        }
        // On kind 0, obj must be an XuSimpleResult and its data a VideoCommentList, or the casts
        // throw ClassCastException.
        XuSimpleResult result = (XuSimpleResult) obj;
        if (!result.isSuccess()) {
            if (reset) {
                dialog.getStateView().showError();
            } else {
                adapter.showError();
            }
            return Unit.INSTANCE;
        }
        if (reset) {
            dialog.getStateView().showContent();
        }
        VideoCommentList page = (VideoCommentList) result.getData();
        // Load-more is switched on for every successful page, before the items are submitted.
        adapter.setLoadMoreEnabled(true);
        // next is stored as the adapter's cursor and, on the following line, decides whether more
        // pages follow: "" gives false, and any non-empty cursor gives true.
        adapter.setCursor(page.getNext());
        // An empty next cursor ends paging.
        adapter.submitItems(page.getItems(), page.getNext().length() > 0, reset);
        // Likes and delete rights are kept by id in the activity's view models, which the rows read.
        for (VideoCommentItem item : page.getItems()) {
            // Only true flags are written; a false flag leaves any earlier value for that id
            // unchanged.
            if (item.getHasLike()) {
                ((CommentItemHasLikeViewModel) dialog.commentLikeViewModel.getValue()).setValue(Boolean.TRUE, item.getId());
            }
            if (item.getCanDeleteX()) {
                ((CommentItemCanDeleteViewModel) dialog.commentDeletableViewModel.getValue()).setValue(Boolean.TRUE, item.getId());
            }
            // Replies nested in each comment are handled the same way in the reply view models,
            // keyed by reply id.
            for (VideoCommentReply reply : item.getReplies()) {
                if (reply.getHasLike()) {
                    ((CommentReplyItemHasLikeViewModel) dialog.replyLikeViewModel.getValue()).setValue(Boolean.TRUE, reply.getId());
                }
                if (reply.getCanDeleteX()) {
                    ((CommentReplyItemCanDeleteViewModel) dialog.replyDeletableViewModel.getValue()).setValue(Boolean.TRUE, reply.getId());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
