/*
 * Runs one of several click or error handlers for a comment row view, chosen by the integer given
 * at construction. Index 0 opens the comment's target address. Index 1 sends a like request for
 * the comment and attaches an index 3 instance as its error handler. Index 2 forwards the click to
 * CommentItemView.onLikeClicked. Index 3 and every higher index show the error text as a toast,
 * then call showDialog(null) when the hosting activity is a XuArchActivity. Every branch reads the
 * comment through the view's binding and returns Unit.
 */
package com.bradanix;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quanerio.ThreadApi;
import com.velvinia.binding.ViewThreadCommentBinding;
import com.c.data.XuSimpleNullResult;
import com.c.ui.arch.XuArchActivity;
import com.utils.AndroidUtilsKt;
import com.network.ErrorUtils;
import kotlin.jvm.functions.Function1;
import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.alvanex.Logger2;
import com.solrenix.film.video.data.ThreadCommentItem;
import com.solrenix.film.video.ui.thread.CommentItemView;
import com.ib2.ServiceLocator;
import com.text.StringUtils;
import kotlin.Unit;
import com.pridalio.ToastUtil;

/**
 * One class serves as several Function1 lambdas; the branch is fixed by caseIndex for the object's
 * whole life.
 */
public final class CommentItemCallback implements Function1 {
    /**
     * 0 opens the comment, 1 likes it, 2 delegates the like click, and any other value handles a
     * Throwable.
     */
    public final int caseIndex;
    /**
     * The comment row whose binding, context and toast target every branch uses.
     */
    public final CommentItemView this$0;

    public CommentItemCallback(CommentItemView commentItemView, int i) {
        this.caseIndex = i;
        this.this$0 = commentItemView;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th;
        Unit unit = Unit.INSTANCE;
        CommentItemView commentItemView = this.this$0;
        switch (this.caseIndex) {
            case 0:
                View view = (View) obj;
                int i = CommentItemView.$r8$clinit;
                Intrinsics.checkNotNullParameter(view, "it");
                ViewThreadCommentBinding binding = commentItemView.binding;
                ThreadCommentItem threadCommentItem = binding.comment;
                // The comment and its id must both be present; if either is null the click does
                // nothing and Unit is returned.
                if (threadCommentItem != null) {
                    String id = threadCommentItem.getId();
                    if (id != null) {
                        // The target starts empty and is filled only when the comment is openable,
                        // so a blocked comment never reaches openUri.
                        Ref.ObjectRef ref$ObjectRef = new Ref.ObjectRef();
                        ref$ObjectRef.element = "";
                        ThreadCommentItem threadCommentItem2 = binding.comment;
                        // A comment is not opened when it is deleted or when getAdminState() is
                        // true, even though its id exists.
                        if (threadCommentItem2 != null && !threadCommentItem2.isDeleted() && !threadCommentItem2.getAdminState()) {
                            String url = threadCommentItem2.getUrl();
                            // Without its own url the comment opens the default detail route
                            ref$ObjectRef.element = url.length() == 0
                                    ? StringUtils.concat("thread/comment/detail?commentId=", id, "&isFrom=1") : url;
                            // Example: id 42 with an empty url gives
                            // thread/comment/detail?commentId=42&isFrom=1. That string is parsed
                            // as a Uri and passed to ToastUtil.openUri with an empty Bundle.
                            Context context = commentItemView.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            String str = (String) ref$ObjectRef.element;
                            Bundle bundle = new Bundle();
                            Uri parse = Uri.parse(str);
                            ToastUtil.openUri(context, parse, bundle, null, Logger2.requireValue(parse, "parse(...)"));
                        }
                    }
                }
                return unit;
            case 1:
                View view2 = (View) obj;
                int i2 = CommentItemView.$r8$clinit;
                Intrinsics.checkNotNullParameter(view2, "it");
                ViewThreadCommentBinding binding2 = commentItemView.binding;
                ThreadCommentItem threadCommentItem3 = binding2.comment;
                if (threadCommentItem3 != null) {
                    String id2 = threadCommentItem3.getId();
                    if (id2 != null) {
                        ThreadCommentItem threadCommentItem4 = binding2.comment;
                        // The request is only sent when getCanLikeX() is true, and the ThreadApi
                        // instance comes from ServiceLocator.
                        if (threadCommentItem4 != null && threadCommentItem4.getCanLikeX()) {
                            Call<XuSimpleNullResult<Boolean>> likeComment = ((ThreadApi) ServiceLocator.getService(ThreadApi.class)).likeComment(id2);
                            Context context2 = commentItemView.getContext();
                            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                            // The activity is asserted non-null, so a view whose context has no
                            // AppCompatActivity throws here instead of sending the like.
                            AppCompatActivity findActivity = AndroidUtilsKt.findActivity(context2);
                            Intrinsics.checkNotNull(findActivity);
                            // CommentResultCallback with index 0 takes the response. The object
                            // returned by enqueue gets an index 3 instance as onError, so a failed
                            // like runs the error branch below.
                            com.request.Logger2.enqueue(likeComment, findActivity, new CommentResultCallback(commentItemView, id2, 0)).onError = new CommentItemCallback(commentItemView, 3);
                        }
                    }
                }
                return unit;
            case 2:
                // The click is forwarded unchanged, so the like logic for this index lives in
                // CommentItemView.
                CommentItemView.onLikeClicked(commentItemView, (View) obj);
                return unit;
            // Index 3 is the onError handler set by the like branch.
            case 3:
                th = (Throwable) obj;
                int i3 = CommentItemView.$r8$clinit;
                Intrinsics.checkNotNullParameter(th, "it");
                String message = ErrorUtils.errorMessage(th);
                // A null error message skips only the toast; the dialog step below still runs.
                if (message != null) {
                    ToastUtil.showToast(commentItemView, message);
                }
                Context context3 = commentItemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                AppCompatActivity findActivity2 = AndroidUtilsKt.findActivity(context3);
                // If no activity is found, or it is not a XuArchActivity, showDialog is skipped
                // rather than asserted as in the like branch.
                XuArchActivity xuArchActivity = findActivity2 instanceof XuArchActivity ? (XuArchActivity) findActivity2 : null;
                if (xuArchActivity != null) {
                    xuArchActivity.showDialog(null);
                }
                return unit;
            // Any index other than 0 to 3 lands here and behaves exactly like index 3.
            default:
                th = (Throwable) obj;
                int i4 = CommentItemView.$r8$clinit;
                Intrinsics.checkNotNullParameter(th, "it");
                String message2 = ErrorUtils.errorMessage(th);
                if (message2 != null) {
                    ToastUtil.showToast(commentItemView, message2);
                }
                Context context4 = commentItemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                AppCompatActivity findActivity3 = AndroidUtilsKt.findActivity(context4);
                XuArchActivity xuArchActivity2 = findActivity3 instanceof XuArchActivity ? (XuArchActivity) findActivity3 : null;
                if (xuArchActivity2 != null) {
                    xuArchActivity2.showDialog(null);
                }
                return unit;
        }
    }
}
