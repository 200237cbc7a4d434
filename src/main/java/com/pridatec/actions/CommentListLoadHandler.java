/*
 * Handles results for the video comments list. Type 0 applies a loaded page, and any other value
 * reacts to a load error. On success it updates the activity's loadMoreAdapter with footer, cursor
 * text and items. It then seeds four shared state stores held by the activity: like and can-delete
 * flags for each comment, and the same two flags for every reply nested in those comments. When
 * refresh is set, it also drives the loading view and the static counter
 * CdnRetryInterceptor.logicFailuresDefault, which a refresh result resets and a refresh error
 * increments.
 */
package com.pridatec.actions;

import com.peldero.LoadMoreAdapter;
import com.c.data.XuSimpleResult;
import com.collections.ListUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.userconfig.LoadingView;
import com.interceptor.CdnRetryInterceptor;
import com.solrenix.film.video.data.VodCommentItem;
import com.solrenix.film.video.data.VodCommentList;
import com.solrenix.film.video.data.VodCommentReply;
import com.solrenix.film.video.ui.comment.VodCommentsActivity;
import com.ralnenor.CommentItemCanDeleteSetter;
import com.ralnenor.CommentItemLikeSetter;
import com.ralnenor.ReplySubViewCanDeleteSetter;
import com.ralnenor.ReplySubViewLikeSetter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CommentListLoadHandler implements Function1 {
    // Selects which callback body invoke runs.
    public final int type;
    public final VodCommentsActivity activity;
    /**
     * Forwarded as the third argument of setItems, and gates the loading view and counter steps.
     */
    public final boolean refresh;

    public CommentListLoadHandler(boolean refresh, VodCommentsActivity vodCommentsActivity, int i) {
        this.type = i;
        this.refresh = refresh;
        this.activity = vodCommentsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                XuSimpleResult result = (XuSimpleResult) obj;
                if (this.refresh) {
                    // Reset whenever a refresh result arrives, successful or not.
                    CdnRetryInterceptor.logicFailuresDefault = 0;
                    if (result.isSuccess()) {
                        ((LoadingView) this.activity.loadingView.getValue()).showContent();
                    } else {
                        ((LoadingView) this.activity.loadingView.getValue()).hide();
                        VodCommentsActivity vodCommentsActivity = this.activity;
                        // A failed refresh hides the loading view and passes showDialog a
                        // VodCommentsResultHandler of variant 4. That variant calls loadData(true)
                        // when invoked.
                        vodCommentsActivity.showDialog(new VodCommentsResultHandler(vodCommentsActivity, 4));
                    }
                }
                if (result.isSuccess()) {
                    this.activity.loadMoreAdapter.setHasFooter(true);
                    String str = ((VodCommentList) result.getData()).getNext();
                    LoadMoreAdapter loadMoreAdapter = this.activity.loadMoreAdapter;
                    loadMoreAdapter.setFooterText(str);
                    List<VodCommentItem> items = ((VodCommentList) result.getData()).getItems();
                    boolean hasMore = true;
                    // For example, next "" sets hasMore to false, and a non-empty next keeps it
                    // true.
                    if (((VodCommentList) result.getData()).getNext().length() <= 0) {
                        hasMore = false;
                    }
                    loadMoreAdapter.setItems(items, hasMore, this.refresh);
                    // Only TRUE is ever written, keyed by comment id. A comment whose flag is
                    // false leaves any entry already stored for its id untouched.
                    Iterator<VodCommentItem> itemIterator = ((VodCommentList) result.getData()).getItems().iterator();
                    while (itemIterator.hasNext()) {
                        VodCommentItem vodCommentItem = itemIterator.next();
                        if (vodCommentItem.getHasLike()) {
                            ((CommentItemLikeSetter) this.activity.commentLikeStates.getValue()).setValue(Boolean.TRUE, vodCommentItem.getId());
                        }
                        if (vodCommentItem.getCanDeleteX()) {
                            ((CommentItemCanDeleteSetter) this.activity.commentDeleteStates.getValue()).setValue(Boolean.TRUE, vodCommentItem.getId());
                        }
                    }
                    // Flattens the replies of every comment on the page into one list. For
                    // example, comments with 2 and 1 replies give 3 entries, in comment order.
                    Iterable commentItems = ((VodCommentList) result.getData()).getItems();
                    ArrayList arrayList = new ArrayList();
                    Iterator commentIterator = commentItems.iterator();
                    while (commentIterator.hasNext()) {
                        ListUtils.appendAll(arrayList, ((VodCommentItem) commentIterator.next()).getReplies());
                    }
                    Iterator replyIterator = arrayList.iterator();
                    while (replyIterator.hasNext()) {
                        VodCommentReply vodCommentReply = (VodCommentReply) replyIterator.next();
                        // Reply flags follow the same rule as comment flags: only TRUE is written,
                        // keyed by reply id.
                        if (vodCommentReply.getHasLike()) {
                            ((ReplySubViewLikeSetter) this.activity.replyLikeStates.getValue()).setValue(Boolean.TRUE, vodCommentReply.getId());
                        }
                        if (vodCommentReply.getCanDeleteX()) {
                            ((ReplySubViewCanDeleteSetter) this.activity.replyDeleteStates.getValue()).setValue(Boolean.TRUE, vodCommentReply.getId());
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                if (this.refresh) {
                    // Only refresh errors count toward the counter and hide the loading view.
                    CdnRetryInterceptor.logicFailuresDefault++;
                    ((LoadingView) this.activity.loadingView.getValue()).hide();
                }
                VodCommentsActivity errorActivity = this.activity;
                // The error dialog receives variant 1, which calls loadData(true), whether or not
                // this was a refresh.
                errorActivity.showDialog(new VodCommentsResultHandler(errorActivity, 1));
                return Unit.INSTANCE;
        }
    }
}
