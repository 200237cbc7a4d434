/*
 * Handles clicks and failures for one comment item view, with kind choosing the action. Kinds 0
 * and 2 forward a clicked view to static handlers on the view; kind 1 sends a like request for the
 * bound comment; kind 3 and every other value report a Throwable by toasting its message and
 * hiding the loading indicator of the hosting activity when it is an XuArchActivity. Kind 1 chains
 * into the others by installing a kind-3 handler as its request's error callback.
 */
package com.video.comment;

import static com.utils.AndroidUtilsKt.findActivity;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quanerio.VideoCommentApi;
import com.c.data.XuSimpleNullResult;
import com.c.ui.arch.XuArchActivity;
import com.velvinia.binding.VideoCommentBinding;
import com.network.ErrorUtils;
import kotlin.jvm.functions.Function1;
import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.request.Requests;
import com.solrenix.film.video.data.VideoCommentItem;
import com.solrenix.film.video.ui.review.CommentItemView;
import com.ib2.ServiceLocator;
import com.pridalio.ToastUtil;

public final class CommentItemClickHandler implements Function1 {
    /**
     * 0 and 2 take a View, 1 takes a View and sends a like, 3 and all other values take a
     * Throwable; obj must match that type or the cast throws ClassCastException.
     */
    public final int kind;
    public final CommentItemView itemView;

    public CommentItemClickHandler(CommentItemView commentItemView, int i) {
        this.kind = i;
        this.itemView = commentItemView;
    }

    @Override
    public final Object invoke(Object obj) {
        AppCompatActivity findActivity;
        AppCompatActivity findActivity2;
        // Every branch returns Unit, as a Kotlin Function1 used for side effects expects.
        Unit unit = Unit.INSTANCE;
        CommentItemView commentItemView = this.itemView;
        switch (this.kind) {
            case 0:
                // The clicked view is passed on together with the item view.
                CommentItemView.onItemClick(commentItemView, (View) obj);
                return unit;
            case 1:
                View view = (View) obj;
                int i = CommentItemView.DEFAULT_VALUE;
                // The view must be non-null even though only the bound comment is used afterwards.
                Intrinsics.checkNotNullParameter(view, "it");
                VideoCommentBinding videoCommentBinding = commentItemView.binding;
                VideoCommentItem videoCommentItem = videoCommentBinding.mComment;
                // The like goes out only when a comment is bound, it has a non-null id and
                // getCanLikeX is true; otherwise the click does nothing.
                if (videoCommentItem != null) {
                    String id = videoCommentItem.getId();
                    if (id != null) {
                        VideoCommentItem videoCommentItem2 = videoCommentBinding.mComment;
                        if (videoCommentItem2 != null && videoCommentItem2.getCanLikeX()) {
                            // The API is fetched from ServiceLocator on each click rather than
                            // held in a field.
                            Call<XuSimpleNullResult<Boolean>> likeComment = ((VideoCommentApi) ServiceLocator.getService(VideoCommentApi.class)).likeComment(id);
                            Context context = commentItemView.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            findActivity = findActivity(context);
                            // Requests.enqueue is given the activity; checkNotNull throws if the
                            // view's context has no activity.
                            Intrinsics.checkNotNull(findActivity);
                            // Built with the view, the comment id and selector 0, so the success
                            // path knows which comment the answer belongs to.
                            CommentItemResultCallback commentItemResultCallback = new CommentItemResultCallback(commentItemView, id, 0);
                            // onError is assigned on the object enqueue returns; the kind-3
                            // handler set here shows the error and hides loading.
                            Requests.enqueue(likeComment, findActivity, commentItemResultCallback).onError = new CommentItemClickHandler(commentItemView, 3);
                        }
                    }
                }
                return unit;
            case 2:
                CommentItemView.onCanLikeClick(commentItemView, (View) obj);
                return unit;
            case 3:
                Throwable th = (Throwable) obj;
                int i2 = CommentItemView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(th, "it");
                // A null message means no toast, but loading is still hidden below.
                String message = ErrorUtils.errorMessage(th);
                if (message != null) {
                    ToastUtil.showForView(commentItemView, message);
                }
                Context context2 = commentItemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                findActivity2 = findActivity(context2);
                // instanceof is false for null, so a view with no activity, or with a different
                // activity type, just skips hiding the loading indicator.
                if (findActivity2 instanceof XuArchActivity) {
                    XuArchActivity xuArchActivity = (XuArchActivity) findActivity2;
                    int i3 = XuArchActivity.DEFAULT_VALUE;
                    xuArchActivity.hideLoading(null);
                }
                return unit;
            // Same steps as kind 3, reached by any kind other than 0 to 3.
            default:
                Throwable th2 = (Throwable) obj;
                int i4 = CommentItemView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(th2, "it");
                String message2 = ErrorUtils.errorMessage(th2);
                if (message2 != null) {
                    ToastUtil.showForView(commentItemView, message2);
                }
                Context context3 = commentItemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                findActivity = findActivity(context3);
                // As in kind 3, hideLoading is only called on an XuArchActivity host.
                if (findActivity instanceof XuArchActivity) {
                    XuArchActivity xuArchActivity2 = (XuArchActivity) findActivity;
                    int i5 = XuArchActivity.DEFAULT_VALUE;
                    xuArchActivity2.hideLoading(null);
                }
                return unit;
        }
    }
}
