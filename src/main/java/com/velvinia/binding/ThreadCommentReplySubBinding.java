/*
 * Abstract data-binding base for the view_thread_comment_reply_sub layout, holding the bound
 * ThreadCommentReply and three views. The icon and title views are also exposed as btnDelete and
 * btnLike, so each pair of names refers to the same object. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout, and setCommentReply is
 * left to a subclass.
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
import com.solrenix.film.video.data.ThreadCommentReply;

public abstract class ThreadCommentReplySubBinding extends ViewDataBinding {
    /**
     * Read back through getReply. It stays null until a reply is assigned.
     */
    public ThreadCommentReply commentReply;
    public final ImageView iconView;
    public final TextView titleView;
    public final ShapeableImageView avatarView;

    /** The view that iconView holds, under the name the screens read. */
    @NonNull
    public final ImageView btnDelete;

    /** The view that titleView holds, under the name the screens read. */
    @NonNull
    public final TextView btnLike;

    /** The bound item, under the name the click handlers read. */
    @Nullable
    public ThreadCommentReply getReply() {
      return commentReply;
    }

    public ThreadCommentReplySubBinding(View root, ImageView iconView, TextView titleView,
        ShapeableImageView avatarView) {
        // Passes no binding component and zero observed local fields to ViewDataBinding.
        super(null, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.avatarView = avatarView;
        // The aliases are the same objects as iconView and titleView, not separate views.
        this.btnDelete = iconView;
        this.btnLike = titleView;
    }

    @NonNull
    public static ThreadCommentReplySubBinding inflate(@NonNull LayoutInflater inflater) {
        // The null literal picks the (inflater, component) overload, so the layout is inflated
        // with no parent and is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static ThreadCommentReplySubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is null, attachToRoot has no effect and no parent layout params are applied.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ThreadCommentReplySubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (ThreadCommentReplySubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_thread_comment_reply_sub, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ThreadCommentReplySubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ThreadCommentReplySubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_thread_comment_reply_sub, null, false, component);
    }

    /**
     * Binds an existing view inflated from this layout, with a null component.
     */
    public static ThreadCommentReplySubBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ThreadCommentReplySubBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ThreadCommentReplySubBinding) ViewDataBinding.bind(component, view, R.layout.view_thread_comment_reply_sub);
    }

    public abstract void setCommentReply(ThreadCommentReply commentReply);
}
