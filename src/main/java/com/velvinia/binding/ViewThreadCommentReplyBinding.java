/*
 * Abstract data binding for the view_thread_comment_reply layout, holding thumb, title and avatar
 * views and the current ThreadCommentReply. btnDelete and btnLike are second names for the thumb
 * and title views, and getReply returns the same reference as mItem. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout ID.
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

public abstract class ViewThreadCommentReplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ShapeableImageView avatarView;

  /**
   * Read back through getReply; it stays null until a subclass or caller stores an item.
   */
  public ThreadCommentReply mItem;

  /** The view that thumbView holds, under the name the screens read. */
  @NonNull
  public final ImageView btnDelete;

  /** The view that titleView holds, under the name the screens read. */
  @NonNull
  public final TextView btnLike;

  /** The bound item, under the name the click handlers read. */
  @Nullable
  public ThreadCommentReply getReply() {
    // Returns the field itself, so a later change to mItem shows up in the next call.
    return mItem;
  }

  public ViewThreadCommentReplyBinding(View view, ImageView thumbView, TextView titleView,
      ShapeableImageView avatarView) {
    // No binding component and zero local observable fields.
    super(null, view, 0);
    this.thumbView = thumbView;
    this.titleView = titleView;
    this.avatarView = avatarView;
    // btnDelete and thumbView are one object: a click listener set through either name replaces
    // one set through the other.
    this.btnDelete = thumbView;
    // Likewise btnLike is titleView, so setting text or a listener on one changes the other.
    this.btnLike = titleView;
  }

  /**
   * Abstract; how an item reaches the views is up to the subclass.
   */
  public abstract void setItem(@Nullable ThreadCommentReply item);

  @NonNull
  public static ViewThreadCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null component, no parent, not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ViewThreadCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewThreadCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewThreadCommentReplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_thread_comment_reply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewThreadCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewThreadCommentReplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_thread_comment_reply, null, false, component);
  }

  public static ViewThreadCommentReplyBinding bind(@NonNull View view) {
    // Null component; the layout ID passed is always view_thread_comment_reply.
    return bind(view, null);
  }

  @Deprecated
  public static ViewThreadCommentReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewThreadCommentReplyBinding)bind(component, view, R.layout.view_thread_comment_reply);
  }
}
