/*
 * Result callbacks for the comment reply dialog's list loading, with one class filling two roles
 * chosen by a numeric class id. Id 0 takes a XuSimpleResult holding a ThreadCommentList and, on
 * success, fills the dialog's load-more adapter, sets the title from the comment count and marks
 * liked and deletable comments and replies in four id-keyed binders owned by the dialog. Any other
 * id takes a Throwable. The boolean flag gates the bottom-sheet state changes and the static
 * failure counter on CdnRetryInterceptor, and is passed on to setItems.
 */
package com.bradanix;

import androidx.appcompat.app.AppCompatActivity;

import com.c.data.XuSimpleResult;
import com.c.ui.arch.XuArchActivity;
import kotlin.collections.CollectionsKt;
import com.net.ping.AppUtils;
import com.net.ping.ViewDataBinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.peldero.LoadMoreAdapter;
import com.interceptor.CdnRetryInterceptor;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentItem;
import com.solrenix.film.video.data.ThreadCommentList;
import com.solrenix.film.video.data.ThreadCommentReply;
import com.utils.AndroidUtilsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class CommentListCallback implements Function1 {
    public final int $r8$classId;
    public final boolean f$0;
    public final CommentReplyDialog f$1;

    public CommentListCallback(boolean z, CommentReplyDialog commentReplyDialog, int i) {
        this.$r8$classId = i;
        this.f$0 = z;
        this.f$1 = commentReplyDialog;
    }

    /**
     * The argument is cast without a check, so a caller must pass the type that matches the class
     * id.
     */
    @Override // com.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean z = this.f$0;
        CommentReplyDialog commentReplyDialog = this.f$1;
        switch (this.$r8$classId) {
            case 0:
                XuSimpleResult it = (XuSimpleResult) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                if (z) {
                    // A response of either outcome resets the shared static counter to 0 here;
                    // only the failure branch increments it.
                    CdnRetryInterceptor.logicFailuresDefault = 0;
                    if (it.isSuccess()) {
                        commentReplyDialog.getBottomSheet().showContent();
                    } else {
                        commentReplyDialog.getBottomSheet().showError();
                    }
                }
                if (it.isSuccess()) {
                    commentReplyDialog.adapter.setHasFooter(true);
                    String str = ((ThreadCommentList) it.getData()).getNext();
                    LoadMoreAdapter loadMoreAdapter = commentReplyDialog.adapter;
                    loadMoreAdapter.setFooterText(str);
                    // More pages are signalled only when the next cursor is non-empty, so a next
                    // of "" gives false; the flag z is forwarded as the third argument.
                    loadMoreAdapter.setItems(((ThreadCommentList) it.getData()).getItems(), ((ThreadCommentList) it.getData()).getNext().length() > 0, z);
                    // A count above 1 picks the counted string, so a count of 1 or 0 uses the
                    // plain one; either is formatted with the count as its single argument.
                    int stringRes = ((ThreadCommentList) it.getData()).getThread().getCommentCount() > 1 ? R.string.common_comment_tab_comment_count : R.string.common_comment_tab_comment;
                    commentReplyDialog.getBinding().titleText.setText(String.format(AppUtils.getStringRes(stringRes), Arrays.copyOf(new Object[]{Integer.valueOf(((ThreadCommentList) it.getData()).getThread().getCommentCount())}, 1)));
                    List<ThreadCommentItem> items = ((ThreadCommentList) it.getData()).getItems();
                    // Only true values are written, so a comment that is not liked or not
                    // deletable leaves any earlier entry for its id untouched.
                    for (ThreadCommentItem threadCommentItem : items) {
                        if (threadCommentItem.getHasLike()) {
                            ViewDataBinder viewDataBinder = (ViewDataBinder) commentReplyDialog.commentLikeStates.getValue();
                            String id = threadCommentItem.getId();
                            viewDataBinder.setValue(Boolean.TRUE, id);
                        }
                        if (threadCommentItem.getCanDeleteX()) {
                            ViewDataBinder viewDataBinder2 = (ViewDataBinder) commentReplyDialog.commentDeleteStates.getValue();
                            String id2 = threadCommentItem.getId();
                            viewDataBinder2.setValue(Boolean.TRUE, id2);
                        }
                    }
                    // Replies of all comments are flattened into one list before their like and
                    // delete flags go into the separate reply binders.
                    List<ThreadCommentItem> items2 = ((ThreadCommentList) it.getData()).getItems();
                    ArrayList arrayList = new ArrayList();
                    Iterator<ThreadCommentItem> it2 = items2.iterator();
                    while (it2.hasNext()) {
                        CollectionsKt.addAll(arrayList, ((ThreadCommentItem) it2.next()).getReplies());
                    }
                    Iterator it3 = arrayList.iterator();
                    while (it3.hasNext()) {
                        ThreadCommentReply threadCommentReply = (ThreadCommentReply) it3.next();
                        if (threadCommentReply.getHasLike()) {
                            ViewDataBinder viewDataBinder3 = (ViewDataBinder) commentReplyDialog.replyLikeStates.getValue();
                            String replyId = threadCommentReply.getId();
                            viewDataBinder3.setValue(Boolean.TRUE, replyId);
                        }
                        if (threadCommentReply.getCanDeleteX()) {
                            ViewDataBinder viewDataBinder4 = (ViewDataBinder) commentReplyDialog.replyDeleteStates.getValue();
                            String replyId2 = threadCommentReply.getId();
                            viewDataBinder4.setValue(Boolean.TRUE, replyId2);
                        }
                    }
                }
                return unit;
            // Failure path: any class id other than 0 treats the argument as a Throwable.
            default:
                Throwable it4 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                if (z) {
                    // Counts failed loads in a field shared by all users of the interceptor class,
                    // until the success path sets it back to 0.
                    CdnRetryInterceptor.logicFailuresDefault++;
                    commentReplyDialog.getBottomSheet().showError();
                }
                AppCompatActivity findActivity = AndroidUtilsKt.findActivity(commentReplyDialog.getContext());
                // The dialog's context is resolved to its activity; when that is not a
                // XuArchActivity nothing further is shown.
                if (findActivity instanceof XuArchActivity) {
                    ((XuArchActivity) findActivity).showDialog(new ReplyHintCallback(commentReplyDialog, 1));
                }
                return unit;
        }
    }
}
