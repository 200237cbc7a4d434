/*
 * Runs one of several dialog-button actions, chosen by an integer kind fixed at construction, on
 * two untyped objects that each branch casts to the types it expects. Kind 0 either routes to a
 * link from a limit policy or asks the detail screen's view model to refresh. Kinds 1, 2, 6 and 7
 * open the permission settings screen for a list. Kinds 3 to 13 and the default branch build a
 * delete request for a comment or reply from a service found through ServiceLocator. They then run
 * it with RequestExecutor against the activity hosting the target view, attaching a result
 * callback and a finally handler.
 */
package com.prinolix.detail;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quanerio.ArticleApi;
import com.quanerio.ThreadApi;
import com.quanerio.VideoCommentApi;
import com.quanerio.VodCommentApi;
import com.c.data.LimitPolicy;
import com.c.data.XuSimpleNullResult;
import com.ib2.ServiceLocator;
import com.zenvinex.Router;
import retrofit2.Call;
import com.beldania.DetailController;
import com.requests.RequestExecutor;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.user.ui.TgActivity;
import com.solrenix.film.video.data.ArticleCommentReply;
import com.solrenix.film.video.data.ThreadCommentReply;
import com.solrenix.film.video.data.VideoCommentReply;
import com.solrenix.film.video.data.VodCommentReply;
import com.solrenix.film.video.ui.article.CommentItemView;
import com.solrenix.film.video.ui.article.CommentReplySubView;
import com.solrenix.film.video.ui.article.ReplyView;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.detail.VodShareActivity;
import com.requester.PermissionRequester;
import androidx.fragment.app.Fragment;
import com.utils.AndroidUtilsKt;

import java.util.ArrayList;

// Dialog button actions, selected by kind.
public final class ClickActionListener implements DialogInterface.OnClickListener {
    /**
     * Read on every click to pick the branch. Any value outside 0 to 15 takes the default branch,
     * which deletes a review reply, so an unknown kind does not fail fast.
     */
    public final int kind;
    /**
     * What the action works on: a LimitPolicy, a Fragment, an activity or a comment view,
     * depending on kind. A mismatched type fails with ClassCastException only when the button is
     * pressed, not at construction.
     */
    public final Object target;
    /**
     * Second input of the action: the detail activity for kind 0, an ArrayList for the permission
     * kinds, a comment id string, or a reply object whose id is deleted.
     */
    public final Object payload;

    /**
     * Parameters come in the order target, payload, kind, unlike the field order. Nothing is
     * checked here, so a wrong pairing of kind and objects shows up only on click.
     */
    public ClickActionListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The dialog and the pressed button index are ignored, so the same action runs for whichever
     * button this listener is attached to.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object target = this.target;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                LimitPolicy policy = (LimitPolicy) target;
                // A non-empty link URL selects the routing branch. An empty string falls through
                // to the refresh branch instead of opening anything.
                boolean hasLink = policy.getLinkUrl().length() > 0;
                VodDetailActivity activity = (VodDetailActivity) payload;
                if (hasLink) {
                    String url = policy.getLinkUrl();
                    Bundle options = new Bundle();
                    // The URL is parsed into a Uri and routed with an empty options bundle and a
                    // null fourth argument. The same Uri also goes to Logger2.routeOptions with a
                    // fixed label.
                    Uri uri = Uri.parse(url);
                    Router.open(activity, uri, options, null, com.alvanex.Logger2.routeOptions(uri, "parse(...)"));
                } else {
                    int vodId = VodDetailActivity.INITIAL_VALUE;
                    // Without a link, a fresh empty Object is emitted on the view model's
                    // refreshEvents; the emitted value carries no data, so only the emission
                    // itself matters to collectors.
                    DetailController viewModel = activity.getViewModel();
                    viewModel.refreshEvents.emit(new Object());
                }
                return;
            }
            case 1: {
                // Kinds 1 and 6 resolve the fragment's hosting activity first; requireActivity
                // throws IllegalStateException if the fragment is not attached when the button is
                // pressed.
                PermissionRequester.openPermissionSettings(((Fragment) target).requireActivity(), (ArrayList) payload);
                return;
            }
            case 2: {
                VodShareActivity activity2 = (VodShareActivity) target;
                // Kinds 2 and 7 pass their activity directly. In every permission kind the payload
                // must be an ArrayList, handed to openPermissionSettings as a raw list.
                PermissionRequester.openPermissionSettings(activity2, (ArrayList) payload);
                return;
            }
            case 3: {
                int style = CommentItemView.DEFAULT_STYLE;
                CommentItemView item = (CommentItemView) target;
                String id = (String) payload;
                // The delete call is only built here; it is submitted further down, once the
                // hosting activity has been found.
                Call<XuSimpleNullResult<Boolean>> call =
                        ((ArticleApi) ServiceLocator.getService(ArticleApi.class)).deleteComment(id);
                Context context = item.getContext();
                // The Kotlin checks throw NullPointerException if the view has no context or no
                // AppCompatActivity can be found from it. A detached view therefore aborts the
                // branch before the built call is passed to RequestExecutor.
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                AppCompatActivity activity3 = AndroidUtilsKt.findActivity(context);
                Intrinsics.checkNotNull(activity3);
                // The result callback receives the same view and comment id that the request uses,
                // plus an integer argument that the callback class interprets.
                com.selvirix.callbacks.CommentItemResultCallback callback =
                        new com.selvirix.callbacks.CommentItemResultCallback(item, id, 0);
                // onFinally is assigned on the object that execute returns, right after the
                // request has been handed over; the finally handler gets the same item view and
                // its own integer argument.
                RequestExecutor.execute(call, activity3, callback).onFinally =
                        new com.selvirix.callbacks.CommentItemClickHandler(item, 3);
                return;
            }
            case 4: {
                ArticleCommentReply reply = (ArticleCommentReply) payload;
                String replyId = reply.getId();
                // Kept out: a constant the Kotlin class does not expose to Java, read for nothing (the variable is never used).
                /*
                int position = CommentReplySubView.DEFAULT_VALUE;
                */
                CommentReplySubView subView = (CommentReplySubView) target;
                // A null reply id skips the request entirely: no service call is built, no
                // callback is attached and pressing the button has no visible effect.
                if (replyId != null) {
                    Call<XuSimpleNullResult<Boolean>> call2 =
                            ((ArticleApi) ServiceLocator.getService(ArticleApi.class)).deleteReply(replyId);
                    Context context2 = subView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    AppCompatActivity activity4 = AndroidUtilsKt.findActivity(context2);
                    Intrinsics.checkNotNull(activity4);
                    com.selvirix.callbacks.CommentReplySubViewHandler replyHandler =
                            new com.selvirix.callbacks.CommentReplySubViewHandler(subView, replyId, 0);
                    RequestExecutor.execute(call2, activity4, replyHandler).onFinally =
                            new com.selvirix.callbacks.CommentReplyResultCallback(subView, 2);
                }
                return;
            }
            case 5: {
                ArticleCommentReply reply2 = (ArticleCommentReply) payload;
                String replyId2 = reply2.getId();
                // Kept out: a constant the Kotlin class does not expose to Java, read for nothing (the variable is never used).
                /*
                int position2 = ReplyView.DEFAULT_VALUE;
                */
                ReplyView replyView = (ReplyView) target;
                // Same null rule as kind 4: without an id nothing is sent.
                if (replyId2 != null) {
                    Call<XuSimpleNullResult<Boolean>> call3 =
                            ((ArticleApi) ServiceLocator.getService(ArticleApi.class)).deleteReply(replyId2);
                    // The hosting activity is looked up from the reply view itself, so the request
                    // is tied to whichever activity currently shows that view.
                    Context context3 = replyView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                    AppCompatActivity activity5 = AndroidUtilsKt.findActivity(context3);
                    Intrinsics.checkNotNull(activity5);
                    com.selvirix.callbacks.ReplyLikeResultHandler likeHandler =
                            new com.selvirix.callbacks.ReplyLikeResultHandler(replyView, replyId2, 0);
                    RequestExecutor.execute(call3, activity5, likeHandler).onFinally =
                            new com.selvirix.callbacks.ReplyViewHandler(replyView, 2);
                }
                return;
            }
            case 6: {
                PermissionRequester.openPermissionSettings(((Fragment) target).requireActivity(), (ArrayList) payload);
                return;
            }
            case 7: {
                TgActivity host = (TgActivity) target;
                PermissionRequester.openPermissionSettings(host, (ArrayList) payload);
                return;
            }
            case 8: {
                int noFlags = com.solrenix.film.video.ui.comment.CommentItemView.NO_FLAGS;
                com.solrenix.film.video.ui.comment.CommentItemView view = (com.solrenix.film.video.ui.comment.CommentItemView) target;
                String commentId = (String) payload;
                Call<XuSimpleNullResult<Boolean>> deleteCall =
                        ((VodCommentApi) ServiceLocator.getService(VodCommentApi.class)).deleteComment(commentId);
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                AppCompatActivity activity = AndroidUtilsKt.findActivity(context);
                // As in kind 3, a missing activity throws here before the delete call reaches
                // RequestExecutor.
                Intrinsics.checkNotNull(activity);
                com.pridatec.actions.CommentItemResultHandler resultHandler = new com.pridatec.actions.CommentItemResultHandler(view, commentId, 0);
                RequestExecutor.execute(deleteCall, activity, resultHandler).onFinally =
                        new com.pridatec.actions.CommentItemViewClickHandler(view, 4);
                return;
            }
            case 9: {
                VodCommentReply reply = (VodCommentReply) payload;
                String replyId3 = reply.getId();
                // Kept out: a constant the Kotlin class does not expose to Java, read for nothing (the variable is never used).
                /*
                int position3 = com.solrenix.film.video.ui.comment.CommentReplySubView.defaultType;
                */
                com.solrenix.film.video.ui.comment.CommentReplySubView subView2 = (com.solrenix.film.video.ui.comment.CommentReplySubView) target;
                // The reply id guard keeps a null id from reaching VodCommentApi.deleteReply.
                if (replyId3 != null) {
                    Call<XuSimpleNullResult<Boolean>> call4 =
                            ((VodCommentApi) ServiceLocator.getService(VodCommentApi.class)).deleteReply(replyId3);
                    Context context4 = subView2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                    AppCompatActivity activity6 = AndroidUtilsKt.findActivity(context4);
                    Intrinsics.checkNotNull(activity6);
                    com.pridatec.actions.CommentReplySubViewResultCallback replyCallback =
                            new com.pridatec.actions.CommentReplySubViewResultCallback(
                                    subView2, replyId3, 1);
                    // The sub-view gets both the result callback and the finally handler, each
                    // with its own integer argument.
                    RequestExecutor.execute(call4, activity6, replyCallback).onFinally =
                            new com.pridatec.actions.CommentLikeHandler(
                                    subView2, 2);
                }
                return;
            }
            case 10: {
                VodCommentReply reply2 = (VodCommentReply) payload;
                String replyId4 = reply2.getId();
                // Kept out: a constant the Kotlin class does not expose to Java, read for nothing (the variable is never used).
                /*
                int position4 = com.solrenix.film.video.ui.comment.ReplyView.defaultType;
                */
                com.solrenix.film.video.ui.comment.ReplyView replyView = (com.solrenix.film.video.ui.comment.ReplyView) target;
                if (replyId4 != null) {
                    Call<XuSimpleNullResult<Boolean>> call5 =
                            ((VodCommentApi) ServiceLocator.getService(VodCommentApi.class)).deleteReply(replyId4);
                    Context context5 = replyView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
                    AppCompatActivity activity7 = AndroidUtilsKt.findActivity(context5);
                    Intrinsics.checkNotNull(activity7);
                    com.pridatec.actions.ReplyViewResultCallback replyViewCallback =
                            new com.pridatec.actions.ReplyViewResultCallback(replyView, replyId4, 1);
                    // Kind 10 differs from kind 9 only in the target view type and the callback
                    // classes and arguments attached.
                    RequestExecutor.execute(call5, activity7, replyViewCallback).onFinally =
                            new com.pridatec.actions.ReplyViewCallback(
                                    replyView, 3);
                }
                return;
            }
            case 11: {
                // Kept out: a constant the Kotlin class does not expose to Java, read for nothing (the variable is never used).
                /*
                int zeroValue = com.solrenix.film.video.ui.thread.CommentItemView.ZERO_VALUE;
                */
                com.solrenix.film.video.ui.thread.CommentItemView item2 = (com.solrenix.film.video.ui.thread.CommentItemView) target;
                String id5 = (String) payload;
                Call<XuSimpleNullResult<Boolean>> call6 =
                        ((ThreadApi) ServiceLocator.getService(ThreadApi.class)).deleteComment(id5);
                Context context6 = item2.getContext();
                Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
                AppCompatActivity activity8 = AndroidUtilsKt.findActivity(context6);
                Intrinsics.checkNotNull(activity8);
                com.bradanix.CommentResultCallback cb =
                        new com.bradanix.CommentResultCallback(item2, id5, 1);
                RequestExecutor.execute(call6, activity8, cb).onFinally =
                        new com.bradanix.CommentItemCallback(item2, 4);
                return;
            }
            case 12: {
                ThreadCommentReply reply3 = (ThreadCommentReply) payload;
                String replyId5 = reply3.getId();
                // Kept out: a constant the Kotlin class does not expose to Java, read for nothing (the variable is never used).
                /*
                int defValue = com.solrenix.film.video.ui.thread.CommentReplySubView.ZERO_VALUE;
                */
                com.solrenix.film.video.ui.thread.CommentReplySubView subView3 = (com.solrenix.film.video.ui.thread.CommentReplySubView) target;
                // Null reply ids are skipped here too, so ThreadApi.deleteReply only ever sees a
                // non-null id.
                if (replyId5 != null) {
                    Call<XuSimpleNullResult<Boolean>> call7 =
                            ((ThreadApi) ServiceLocator.getService(ThreadApi.class)).deleteReply(replyId5);
                    Context context7 = subView3.getContext();
                    Intrinsics.checkNotNullExpressionValue(context7, "getContext(...)");
                    AppCompatActivity activity9 = AndroidUtilsKt.findActivity(context7);
                    Intrinsics.checkNotNull(activity9);
                    com.bradanix.ReplyLikeCallback likeCallback2 =
                            new com.bradanix.ReplyLikeCallback(subView3, replyId5, 1);
                    RequestExecutor.execute(call7, activity9, likeCallback2).onFinally =
                            new com.bradanix.ReplySubViewHandler(subView3, 3);
                }
                return;
            }
            case 13: {
                ThreadCommentReply reply4 = (ThreadCommentReply) payload;
                String replyId6 = reply4.getId();
                int defType = com.solrenix.film.video.ui.thread.ReplyView.DEFAULT_TYPE;
                com.solrenix.film.video.ui.thread.ReplyView replyView2 = (com.solrenix.film.video.ui.thread.ReplyView) target;
                // Same guard for a thread reply shown in a ReplyView.
                if (replyId6 != null) {
                    Call<XuSimpleNullResult<Boolean>> call8 =
                            ((ThreadApi) ServiceLocator.getService(ThreadApi.class)).deleteReply(replyId6);
                    Context context8 = replyView2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context8, "getContext(...)");
                    AppCompatActivity activity10 = AndroidUtilsKt.findActivity(context8);
                    Intrinsics.checkNotNull(activity10);
                    com.bradanix.ReplyResultCallback replyViewCb =
                            new com.bradanix.ReplyResultCallback(replyView2, replyId6, 0);
                    // The finally handler is attached on the returned request object, as in every
                    // delete branch.
                    RequestExecutor.execute(call8, activity10, replyViewCb).onFinally =
                            new com.bradanix.ReplyViewCallback(replyView2, 2);
                }
                return;
            }
            case 14: {
                // Left out: the review comment views are handed to the thread comment callbacks (com.bradanix), which take the thread views only; the app never builds kind 14.
                /*
                int defValue2 = com.solrenix.film.video.ui.review.CommentItemView.DEFAULT_VALUE;
                com.solrenix.film.video.ui.review.CommentItemView item3 = (com.solrenix.film.video.ui.review.CommentItemView) target;
                String id6 = (String) payload;
                Call<XuSimpleNullResult<Boolean>> call9 =
                        ((VideoCommentApi) ServiceLocator.getService(VideoCommentApi.class)).deleteComment(id6);
                Context context9 = item3.getContext();
                Intrinsics.checkNotNullExpressionValue(context9, "getContext(...)");
                AppCompatActivity activity11 = AndroidUtilsKt.findActivity(context9);
                Intrinsics.checkNotNull(activity11);
                // Shares the callback classes used by case 11, with the review comment item as
                // target.
                com.bradanix.CommentResultCallback resultCb =
                        new com.bradanix.CommentResultCallback(item3, id6, 1);
                RequestExecutor.execute(call9, activity11, resultCb).onFinally =
                        new com.bradanix.CommentItemCallback(item3, 4);
                return;
                */
                throw new UnsupportedOperationException("kind 14");
            }
            case 15: {
                // Left out: the review comment views are handed to the thread comment callbacks (com.bradanix), which take the thread views only; the app never builds kind 15.
                /*
                VideoCommentReply reply5 = (VideoCommentReply) payload;
                String replyId7 = reply5.getId();
                int defValue3 = com.solrenix.film.video.ui.review.CommentReplySubView.DEFAULT_VALUE;
                com.solrenix.film.video.ui.review.CommentReplySubView subView4 = (com.solrenix.film.video.ui.review.CommentReplySubView) target;
                if (replyId7 != null) {
                    Call<XuSimpleNullResult<Boolean>> call10 =
                            ((VideoCommentApi) ServiceLocator.getService(VideoCommentApi.class)).deleteReply(replyId7);
                    Context context10 = subView4.getContext();
                    Intrinsics.checkNotNullExpressionValue(context10, "getContext(...)");
                    AppCompatActivity activity12 = AndroidUtilsKt.findActivity(context10);
                    Intrinsics.checkNotNull(activity12);
                    com.video.comment.ReplyResultCallback replyCb =
                            new com.video.comment.ReplyResultCallback(subView4, replyId7, 0);
                    RequestExecutor.execute(call10, activity12, replyCb).onFinally =
                            new com.bradanix.ReplySubViewHandler(subView4, 2);
                }
                return;
                */
                throw new UnsupportedOperationException("kind 15");
            }
            default: {
                // The default branch deletes a review reply through VideoCommentApi. As the
                // catch-all, it also runs for any unlisted kind, so the payload must then be a
                // VideoCommentReply or the cast fails.
                VideoCommentReply reply6 = (VideoCommentReply) payload;
                String replyId8 = reply6.getId();
                // Kept out: a constant the Kotlin class does not expose to Java, read for nothing (the variable is never used).
                /*
                int defValue4 = com.solrenix.film.video.ui.review.ReplyView.DEFAULT_VALUE;
                */
                com.solrenix.film.video.ui.review.ReplyView replyViewC = (com.solrenix.film.video.ui.review.ReplyView) target;
                // A null id ends the click without a request.
                if (replyId8 != null) {
                    Call<XuSimpleNullResult<Boolean>> call11 =
                            ((VideoCommentApi) ServiceLocator.getService(VideoCommentApi.class)).deleteReply(replyId8);
                    Context context11 = replyViewC.getContext();
                    Intrinsics.checkNotNullExpressionValue(context11, "getContext(...)");
                    AppCompatActivity activity13 = AndroidUtilsKt.findActivity(context11);
                    Intrinsics.checkNotNull(activity13);
                    com.review.actions.ReplyViewResultCallback replyViewCb =
                            new com.review.actions.ReplyViewResultCallback(replyViewC, replyId8, 0);
                    // Callback and finally handler both receive the review ReplyView, matching the
                    // other reply-delete branches.
                    RequestExecutor.execute(call11, activity13, replyViewCb).onFinally =
                            new com.video.comment.ReplyViewHandler(replyViewC, 2);
                }
                return;
            }
        }
    }
}
