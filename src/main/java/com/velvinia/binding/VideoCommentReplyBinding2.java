/*
 * Abstract data-binding holder for the view_video_comment_reply layout that keeps the avatar,
 * content text and thumbnail views plus a VideoCommentReply value. setReply is left abstract, so a
 * subclass decides how the reply reaches those views. The static inflate and bind overloads create
 * or attach the binding through ViewDataBinding for that layout and cast the result back to this
 * type.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentReply;

public abstract class VideoCommentReplyBinding2 extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final TextView content;
    /**
     * This class never reads this value or copies it into the views.
     */
    public VideoCommentReply reply;
    @NonNull
    public final ImageView thumb;

    public abstract void setReply(@Nullable VideoCommentReply videoCommentReply);

    /**
     * Arguments come in thumb, content, avatar order; since a ShapeableImageView is also an
     * ImageView, swapping avatar and thumb would still compile but store each view under the wrong
     * field.
     */
    public VideoCommentReplyBinding2(View view, ImageView thumb, TextView content, ShapeableImageView avatar) {
        super(null, view, 0);
        this.thumb = thumb;
        this.content = content;
        this.avatar = avatar;
    }

    @NonNull
    public static VideoCommentReplyBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        // This delegates with a null binding component.
        return inflate(layoutInflater, null);
    }

    @NonNull
    public static VideoCommentReplyBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true adds the root to viewGroup; false uses viewGroup only for layout
        // parameters and leaves the view detached.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @NonNull
    @Deprecated
    public static VideoCommentReplyBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (VideoCommentReplyBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_video_comment_reply, viewGroup, attachToParent, obj);
    }

    @NonNull
    @Deprecated
    public static VideoCommentReplyBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (VideoCommentReplyBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_video_comment_reply, null, false, obj);
    }

    public static VideoCommentReplyBinding2 bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static VideoCommentReplyBinding2 bind(@NonNull View view, @Nullable Object obj) {
        return (VideoCommentReplyBinding2) ViewDataBinding.bind(obj, view, R.layout.view_video_comment_reply);
    }
}
