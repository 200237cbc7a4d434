/*
 * Callbacks for a single comment row. Kind 0 opens the comment's detail, kind 1 sends a like
 * request, kind 2 forwards a reply click to CommentItemView.onReplyClick, and higher kinds report
 * a failed request. Kinds 0 and 1 read the comment from the row's binding and do nothing when it
 * or its id is null. The like request is observed against the hosting activity.
 * CommentItemResultCallback receives its result, and a kind 4 instance of this class receives its
 * errors.
 */
package com.selvirix.callbacks;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quanerio.ArticleApi;
import com.velvinia.binding.ViewArticleCommentBinding;
import com.c.data.XuSimpleNullResult;
import com.c.ui.arch.XuArchActivity;
import com.utils.AndroidUtilsKt;
import com.network.ErrorUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.nav.UriArgs;
import retrofit2.Call;
import com.request.CallObserver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.solrenix.film.video.data.ArticleCommentItem;
import com.solrenix.film.video.ui.article.CommentItemView;
import com.ib2.ServiceLocator;
import com.pridalio.ToastUtil;

public final class CommentItemClickHandler implements Function1 {
    public final int kind;
    public final CommentItemView view;

    public CommentItemClickHandler(CommentItemView commentItemView, int kind) {
        this.kind = kind;
        this.view = commentItemView;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CommentItemView commentItemView = this.view;
        switch (this.kind) {
            case 0:
                ViewArticleCommentBinding viewArticleCommentBinding = commentItemView.binding;
                ArticleCommentItem articleCommentItem = viewArticleCommentBinding.mComment;
                if (articleCommentItem != null) {
                    String id = articleCommentItem.getId();
                    if (id != null) {
                        // The Ref holder starts empty and takes the final URL just before it is
                        // parsed.
                        Ref.ObjectRef objectRef = new Ref.ObjectRef();
                        objectRef.element = "";
                        ArticleCommentItem articleCommentItem2 = viewArticleCommentBinding.mComment;
                        // Deleted comments and ones whose getAdminState is true are not opened.
                        if (articleCommentItem2 != null && !articleCommentItem2.isDeleted() && !articleCommentItem2.getAdminState()) {
                            String url = articleCommentItem2.getUrl();
                            // When the comment has no URL of its own, a detail path is built from
                            // the id; for example, id 77 gives
                            // article/comment/detail?commentId=77&isFrom=1.
                            if (url.length() == 0) {
                                url = "article/comment/detail?commentId=" + id + "&isFrom=1";
                            }
                            objectRef.element = url;
                            Context context = commentItemView.getContext();
                            Uri uri = Uri.parse((String) objectRef.element);
                            // The parsed uri goes to openUri both directly and wrapped by
                            // UriArgs.of, along with an empty Bundle.
                            ToastUtil.openUri(context, uri, new Bundle(), null, UriArgs.of(uri, "parse(...)"));
                        }
                    }
                }
                return unit;
            case 1:
                ViewArticleCommentBinding viewArticleCommentBinding2 = commentItemView.binding;
                ArticleCommentItem articleCommentItem3 = viewArticleCommentBinding2.mComment;
                if (articleCommentItem3 != null) {
                    String id2 = articleCommentItem3.getId();
                    if (id2 != null) {
                        ArticleCommentItem articleCommentItem4 = viewArticleCommentBinding2.mComment;
                        // The request is sent only when getCanLikeX is true; otherwise the click
                        // does nothing.
                        if (articleCommentItem4 != null && articleCommentItem4.getCanLikeX()) {
                            Call<XuSimpleNullResult<Boolean>> likeComment = ((ArticleApi) ServiceLocator.getService(ArticleApi.class)).likeComment(id2);
                            Context context2 = commentItemView.getContext();
                            AppCompatActivity findActivity = AndroidUtilsKt.findActivity(context2);
                            // checkNotNull throws if no activity can be found from the view's
                            // context, because the call is observed against that activity.
                            Intrinsics.checkNotNull(findActivity);
                            // The success callback gets the comment id and kind 1. Errors go to a
                            // new kind 4 instance of this handler, which falls to the default
                            // branch.
                            CallObserver.observe(likeComment, findActivity, new CommentItemResultCallback(commentItemView, id2, 1)).errorCallback = new CommentItemClickHandler(commentItemView, 4);
                        }
                    }
                }
                return unit;
            case 2:
                CommentItemView.onReplyClick(commentItemView, (View) obj);
                return unit;
            case 3:
                // Error branches toast the derived message only when there is one. They then call
                // showDialog(null) only if the host is an XuArchActivity, so other hosts get just
                // the toast.
                Throwable throwable = (Throwable) obj;
                String errorMessage = ErrorUtils.errorMessage(throwable);
                if (errorMessage != null) {
                    ToastUtil.showViewToast(commentItemView, errorMessage);
                }
                Context context3 = commentItemView.getContext();
                AppCompatActivity findActivity2 = AndroidUtilsKt.findActivity(context3);
                if (findActivity2 instanceof XuArchActivity) {
                    ((XuArchActivity) findActivity2).showDialog(null);
                }
                return unit;
            // Kinds 4 and above handle errors in the same way as kind 3.
            default:
                Throwable throwable2 = (Throwable) obj;
                String errorMessage2 = ErrorUtils.errorMessage(throwable2);
                if (errorMessage2 != null) {
                    ToastUtil.showViewToast(commentItemView, errorMessage2);
                }
                Context context4 = commentItemView.getContext();
                AppCompatActivity findActivity3 = AndroidUtilsKt.findActivity(context4);
                if (findActivity3 instanceof XuArchActivity) {
                    ((XuArchActivity) findActivity3).showDialog(null);
                }
                return unit;
        }
    }
}
