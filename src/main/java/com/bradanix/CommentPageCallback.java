/*
 * Turns the outcome of a thread-comment page request into screen state. On a result it updates the
 * adapter's paging cursor, items and header, then marks liked and deletable comments and replies
 * in activity-scoped binders; on a failure it raises a process-wide counter and shows a dialog.
 * kind, fixed at construction, picks the branch, and reset ties the counter, the list replacement
 * and the header to first-page loads.
 */
package com.bradanix;

import com.c.data.XuSimpleResult;
import kotlin.collections.CollectionsKt;
import com.app.comment.CommentCanDeleteBinder;
import com.app.comment.CommentLikeBinder;
import com.app.comment.ReplySubViewCanDeleteBinder;
import com.app.comment.ReplySubViewLikeBinder;
import com.net.ping.ViewDataBinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.adapter.MultiTypeAdapter;
import androidx.lifecycle.ViewModelProvider;
import com.interceptor.CdnRetryInterceptor;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.data.ThreadCommentItem;
import com.solrenix.film.video.data.ThreadCommentList;
import com.solrenix.film.video.data.ThreadCommentReply;
import com.solrenix.film.video.ui.thread.ThreadArticleActivity;

import java.util.ArrayList;

/**
 * Handles a comment page load; kind 0 takes the result, any other kind takes the failure. reset
 * marks a first-page reload as opposed to appending another page.
 */
public final class CommentPageCallback implements Function1 {
    /**
     * 0 makes invoke expect an XuSimpleResult, any other value a Throwable; an argument of the
     * other type fails its cast.
     */
    public final int kind;
    public final boolean reset;
    /**
     * The screen whose comment adapter, view-model store and dialog this callback updates; it is
     * kept as a strong reference for as long as the callback lives.
     */
    public final ThreadArticleActivity activity;

    public CommentPageCallback(boolean reset, ThreadArticleActivity activity, int kind) {
        this.kind = kind;
        this.reset = reset;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // z never changes, so the hasMore argument below reduces to whether the next cursor is
        // non-empty.
        boolean z = true;
        ThreadArticleActivity this$0 = activity;
        boolean reset = this.reset;
        switch (kind) {
            case 0:
                {
                    XuSimpleResult it2 = (XuSimpleResult) obj;
                    KProperty[] props = ThreadArticleActivity.threadIdProperties;
                    // A null argument throws here, naming "it", before the counter or the list is
                    // touched.
                    Intrinsics.checkNotNullParameter(it2, "it");
                    // A reset load clears the shared failure counter before the result is
                    // inspected, even if that result turns out unsuccessful.
                    if (reset) {
                        CdnRetryInterceptor.logicFailuresDefault = 0;
                    }
                    // An unsuccessful result leaves the list and binders untouched; only the
                    // counter reset above applies.
                    if (it2.isSuccess()) {
                        // The screen's comment list is a MultiTypeAdapter (paging on, the cursor for the next page); the
                        // like and delete binders are the activity-scoped ones the comment rows read.
                        this$0.commentAdapter.setLoadMoreEnabled(true);
                        // The page data is cast to ThreadCommentList. The cursor goes to the
                        // adapter before the items: next "p2" stores "p2" with hasMore true, while
                        // next "" stores "" with hasMore false.
                        String next = ((ThreadCommentList) it2.getData()).getNext();
                        MultiTypeAdapter loadMoreAdapter = this$0.commentAdapter;
                        loadMoreAdapter.setCursor(next);
                        // More pages are signalled only by a non-empty next cursor; an empty
                        // string ends paging. reset decides whether items replace or extend the
                        // list.
                        loadMoreAdapter.setItems(((ThreadCommentList) it2.getData()).getItems(),
                                ((ThreadCommentList) it2.getData()).getNext().length() <= 0 ? false : z, reset);
                        // A first page starts with its header row (ItemListAdapter.addHeader).
                        if (reset) loadMoreAdapter.addHeader(((ThreadCommentList) it2.getData()).getThread());
                        // Binders are only ever set to TRUE here, never cleared, so a comment that
                        // loses its like keeps its earlier flag.
                        for (ThreadCommentItem threadCommentItem : ((ThreadCommentList) it2.getData()).getItems()) {
                            if (threadCommentItem.getHasLike()) {
                                // ViewModelProvider on the activity returns the stored binder for
                                // a class and creates it only once, so every lookup in the loop
                                // writes into the same store, which outlives this callback.
                                ViewDataBinder binder = new ViewModelProvider(this$0).get(CommentLikeBinder.class);
                                String id = threadCommentItem.getId();
                                binder.setValue(Boolean.TRUE, id);
                            }
                            // A comment may be both liked and deletable; the two checks do not
                            // depend on each other.
                            if (threadCommentItem.getCanDeleteX()) {
                                ViewDataBinder binder = new ViewModelProvider(this$0).get(CommentCanDeleteBinder.class);
                                String id = threadCommentItem.getId();
                                binder.setValue(Boolean.TRUE, id);
                            }
                        }
                        // Replies of all comments are flattened into one list so reply flags are
                        // set in a single pass; a comment with no replies adds nothing.
                        Iterable items = ((ThreadCommentList) it2.getData()).getItems();
                        // For example, comments with replies [r1, r2] and [] give [r1, r2], in the
                        // comments' order.
                        ArrayList arrayList = new ArrayList<>();
                        for (ThreadCommentItem threadCommentItem : (Iterable<ThreadCommentItem>) items) {
                            CollectionsKt.addAll(arrayList, threadCommentItem.getReplies());
                        }
                        // Replies use their own binder classes, so their flags sit in stores apart
                        // from the comments' even when an id appears in both.
                        for (ThreadCommentReply threadCommentReply : (ArrayList<ThreadCommentReply>) arrayList) {
                            if (threadCommentReply.getHasLike()) {
                                ViewDataBinder binder = new ViewModelProvider(this$0).get(ReplySubViewLikeBinder.class);
                                String id = threadCommentReply.getId();
                                binder.setValue(Boolean.TRUE, id);
                            }
                            if (threadCommentReply.getCanDeleteX()) {
                                ViewDataBinder binder = new ViewModelProvider(this$0).get(ReplySubViewCanDeleteBinder.class);
                                String id = threadCommentReply.getId();
                                binder.setValue(Boolean.TRUE, id);
                            }
                        }
                    }
                    // An unsuccessful result also returns Unit, and this callback shows nothing
                    // for it; only the failure branch shows a dialog.
                    return unit;
                }
            default:
                {
                    // The failure argument is cast to Throwable; a result handed to this branch
                    // throws ClassCastException.
                    Throwable it3 = (Throwable) obj;
                    KProperty[] props2 = ThreadArticleActivity.threadIdProperties;
                    Intrinsics.checkNotNullParameter(it3, "it");
                    // Only reset loads count failures and stop the loading state; a failed append
                    // only shows the dialog.
                    if (reset) {
                        // The counter is a static field shared by the whole process: two failed
                        // reloads leave it at 2, and the next reset result of either kind sets it
                        // to 0.
                        CdnRetryInterceptor.logicFailuresDefault++;
                        /* Open: the screen has no getCommentViewModel().
                        this$0.getCommentViewModel().finishLoading();
                        */
                    }
                    // A null handler shows the dialog with no retry action.
                    this$0.showDialog(null);
                    return unit;
                }
        }
    }
}
