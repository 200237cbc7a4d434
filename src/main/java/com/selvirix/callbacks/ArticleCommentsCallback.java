/*
 * Reacts to the outcomes of comment and reply requests and to events on the article comments
 * screen. A single class handles them all: its kind field picks the branch, and every branch acts
 * on the same activity. Successful results show a toast and update the activity's dialogs, adapter
 * or event bus. Failed results run their tip action, and thrown errors toast a message and go to
 * the activity's error handler. Kinds 4, 5 and the default ignore their argument and reload the
 * first page, which is why the load callback hands kinds 4 and 5 to handleRequestError as retry
 * actions.
 */
package com.selvirix.callbacks;

import com.c.data.LineItem;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.fenridex.CommentDialog;
import com.fenridex.ViewHolder3;
import com.obvara.EventCenter;
import com.network.ErrorUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.Unit;
import com.peldero.LoadMoreAdapter;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommentEvent;
import com.solrenix.film.video.ui.article.ArticleCommentsActivity;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;

import java.util.ArrayList;

public final class ArticleCommentsCallback implements Function1 {
    // selects which result or event this callback handles
    public final int kind;
    public final ArticleCommentsActivity activity;

    public ArticleCommentsCallback(ArticleCommentsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // Every branch returns Unit.INSTANCE because a Function1 must hand a value back to its
        // Kotlin caller.
        Unit unit = Unit.INSTANCE;
        ArticleCommentsActivity activity = this.activity;
        // o is cast to the type its kind expects, so a callback built with the wrong kind for its
        // source fails with a ClassCastException.
        switch (kind) {
            case 0:
                {
                    // result of posting a reply
                    XuSimpleNullResult result = (XuSimpleNullResult) o;
                    KProperty[] properties = ArticleCommentsActivity.delegatedProperties;
                    if (result.isSuccess()) {
                        ToastUtil.showResource(activity, R.string.common_comment_toast_reply_success);
                        // The dialog is held lazily, so getValue here creates it on first use; it
                        // is only reset when it is open.
                        Lazy replyDialog = activity.replyDialog;
                        if (((ViewHolder3) replyDialog.getValue()).isShowing()) {
                            ((ViewHolder3) replyDialog.getValue()).resetReply();
                        }
                        // The reply change is signalled through EventCenter; the adapter's list is
                        // not edited in this branch.
                        EventCenter.post("eventUpdateReplyArticle");
                    } else {
                        // On failure only the result's optional tip action runs, so a failure
                        // without one shows nothing.
                        TipAction action = result.getAction();
                        if (action != null) {
                            TipActionHandler.handle(activity, action);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    Throwable e = (Throwable) o;
                    KProperty[] properties = ArticleCommentsActivity.delegatedProperties;
                    // errorMessage may give null, in which case no toast appears but the error
                    // handler below still runs.
                    String s = ErrorUtils.errorMessage(e);
                    if (s != null) {
                        ToastUtil.showMessage(activity, s);
                    }
                    // Passing null gives handleRequestError no retry action, unlike the load
                    // failures, which pass kind 4 or 5.
                    activity.handleRequestError(null);
                    return unit;
                }
            case 2:
                {
                    // result of posting a comment; the new comment is inserted below the header
                    XuSimpleNullResult result = (XuSimpleNullResult) o;
                    KProperty[] properties = ArticleCommentsActivity.delegatedProperties;
                    if (result.isSuccess()) {
                        ToastUtil.showResource(activity, R.string.common_comment_toast_review_success);
                        Lazy commentDialog = activity.commentDialog;
                        if (((CommentDialog) commentDialog.getValue()).isShowing()) {
                            ((CommentDialog) commentDialog.getValue()).close();
                        }
                        LoadMoreAdapter adapter = activity.adapter;
                        adapter.setEmptyViewEnabled(false);
                        ArrayList items = adapter.items;
                        Object data = result.getData();
                        // checkNotNull throws a NullPointerException if a successful result
                        // carries no data, before the list is touched.
                        Intrinsics.checkNotNull(data);
                        // Index 1 puts the new comment right under the header row that a refreshed
                        // load places first: [header, A, B] becomes [header, new, A, B]. With an
                        // empty list, add(1, …) throws IndexOutOfBoundsException.
                        // notifyItemInserted must name the same position.
                        items.add(1, data);
                        adapter.notifyItemInserted(1);
                    } else {
                        TipAction action = result.getAction();
                        if (action != null) {
                            TipActionHandler.handle(activity, action);
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    Throwable e = (Throwable) o;
                    KProperty[] properties = ArticleCommentsActivity.delegatedProperties;
                    String s = ErrorUtils.errorMessage(e);
                    if (s != null) {
                        ToastUtil.showMessage(activity, s);
                    }
                    activity.handleRequestError(null);
                    return unit;
                }
            case 4:
                {
                    LineItem item = (LineItem) o;
                    KProperty[] properties = ArticleCommentsActivity.delegatedProperties;
                    // The LineItem is not read; this kind only restarts loading with refresh true.
                    activity.loadData(true);
                    return unit;
                }
            case 5:
                {
                    LineItem item = (LineItem) o;
                    KProperty[] properties = ArticleCommentsActivity.delegatedProperties;
                    activity.loadData(true);
                    return unit;
                }
            case 6:
                {
                    ArticleCommentEvent event = (ArticleCommentEvent) o;
                    KProperty[] properties = ArticleCommentsActivity.delegatedProperties;
                    // An empty comment id means there is no target, so nothing is shown. Otherwise
                    // the reply dialog is created if needed and pointed at that comment id and
                    // nickname.
                    if (event.getCommentId().length() > 0) {
                        ((ViewHolder3) activity.replyDialog.getValue()).showReplyTo(event.getCommentId(), event.getNickname());
                    }
                    return unit;
                }
            default:
                {
                    String s = (String) o;
                    KProperty[] properties = ArticleCommentsActivity.delegatedProperties;
                    // The string is not read; any value triggers the same full reload.
                    activity.loadData(true);
                    return unit;
                }
        }
    }
}
