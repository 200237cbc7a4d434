/*
 * Handles the two outcomes of loading a page of video comments for the comment fragment: a result
 * object when kind is 0, or a thrown error for any other kind. On success it publishes the comment
 * count, passes the items and the next-page cursor to the load-more adapter, then records which
 * comments and replies are liked or deletable into four id-keyed binders on the fragment. Only a
 * refresh load drives the fragment's loader state, the dialog and the shared static failure
 * counter. A paged load only updates the list and ignores failures.
 */
package com.prinolix.detail;

import com.net.ping.ViewDataBinder;
import com.collections.CollectionUtils;
import com.pridatec.actions.CommentViewModel;
import com.c.data.XuSimpleResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.peldero.LoadMoreAdapter;
import com.interceptor.CdnRetryInterceptor;
import com.solrenix.film.video.data.VodCommentItem;
import com.solrenix.film.video.data.VodCommentList;
import com.solrenix.film.video.data.VodCommentReply;

import java.util.ArrayList;

public final class CommentResultHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 expects a result object, and any other value expects a
     * Throwable.
     */
    public final int kind;
    /**
     * Passed through to setItems, and gates every loader, dialog and counter update in both
     * branches.
     */
    public final boolean $isRefresh;
    public final VodCommentFragment owner;

    public CommentResultHandler(boolean z, VodCommentFragment vodCommentFragment, int i) {
        this.kind = i;
        this.$isRefresh = z;
        this.owner = vodCommentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                XuSimpleResult it = (XuSimpleResult) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                boolean z = false;
                if (this.$isRefresh) {
                    // Any completed refresh response, even an unsuccessful one, resets the shared
                    // failure counter; only a thrown error increments it.
                    CdnRetryInterceptor.logicFailuresDefault = 0;
                    if (it.isSuccess()) {
                        this.owner.getLoader().showContent();
                    } else {
                        this.owner.getLoader().showError();
                        // The dialog's click handler is built with kind 1 here and kind 0 in the
                        // error branch, so a failed result and a thrown error get different
                        // handlers.
                        this.owner.showDialog(new VodClickHandler(this.owner, 1));
                    }
                }
                if (it.isSuccess()) {
                    // The count is read from the vod section of the response, not computed from
                    // the items list.
                    Integer commentCount = ((VodCommentList) it.getData()).getVod().getCommentCount();
                    ((CommentViewModel) this.owner.replyViewModel.getValue()).commentCount.postValue(commentCount);
                    LoadMoreAdapter loadMoreAdapter = this.owner.commentAdapter;
                    loadMoreAdapter.setHasFooter(true);
                    loadMoreAdapter.setFooterText(((VodCommentList) it.getData()).getNext());
                    // An empty next cursor means there is no further page. A next of "" gives
                    // hasMore false, while any non-empty cursor such as "20" gives true.
                    if (((VodCommentList) it.getData()).getNext().length() > 0) {
                        z = true;
                    }
                    loadMoreAdapter.setItems(((VodCommentList) it.getData()).getItems(), z, this.$isRefresh);
                    // Each liked comment's id is set to TRUE in one binder and each deletable one
                    // in another; ids are only set here, never cleared.
                    for (VodCommentItem vodCommentItem : ((VodCommentList) it.getData()).getItems()) {
                        if (vodCommentItem.getHasLike()) {
                            ViewDataBinder viewDataBinder = (ViewDataBinder) this.owner.giftViewModel.getValue();
                            Boolean bool = Boolean.TRUE;
                            String id = vodCommentItem.getId();
                            viewDataBinder.setValue(bool, id);
                        }
                        if (vodCommentItem.getCanDeleteX()) {
                            ViewDataBinder viewDataBinder2 = (ViewDataBinder) this.owner.configViewModel.getValue();
                            Boolean bool2 = Boolean.TRUE;
                            String id2 = vodCommentItem.getId();
                            viewDataBinder2.setValue(bool2, id2);
                        }
                    }
                    Iterable items2 = ((VodCommentList) it.getData()).getItems();
                    ArrayList arrayList = new ArrayList();
                    // Replies from every comment are flattened into one list so they can be marked
                    // the same way, using two other binders.
                    for (VodCommentItem vodCommentItem2 : (Iterable<VodCommentItem>) items2) {
                        CollectionUtils.addAll(arrayList, vodCommentItem2.getReplies());
                    }
                    for (VodCommentReply vodCommentReply : (ArrayList<VodCommentReply>) arrayList) {
                        if (vodCommentReply.getHasLike()) {
                            ViewDataBinder viewDataBinder3 = (ViewDataBinder) this.owner.profileViewModel.getValue();
                            Boolean bool3 = Boolean.TRUE;
                            String id3 = vodCommentReply.getId();
                            viewDataBinder3.setValue(bool3, id3);
                        }
                        if (vodCommentReply.getCanDeleteX()) {
                            ViewDataBinder viewDataBinder4 = (ViewDataBinder) this.owner.tagViewModel.getValue();
                            Boolean bool4 = Boolean.TRUE;
                            String id4 = vodCommentReply.getId();
                            viewDataBinder4.setValue(bool4, id4);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // Errors thrown during a paged load are ignored apart from returning Unit.
                Throwable it2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                if (this.$isRefresh) {
                    // Increments the static counter that the result branch resets to 0.
                    CdnRetryInterceptor.logicFailuresDefault++;
                    this.owner.getLoader().showError();
                    this.owner.showDialog(new VodClickHandler(this.owner, 0));
                }
                return Unit.INSTANCE;
        }
    }
}
