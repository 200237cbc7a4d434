/*
 * Declares the abstract data binding for a video comment reply sub-view, with icon, content and
 * cover views and the reply to show. The btnDelete and btnLike fields refer to the same view
 * objects as iconView and contentView. getReply returns the stored reply, and setReply is left to
 * a concrete subclass. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.view_video_comment_reply_sub, and the bind overloads end in ViewDataBinding.bind with
 * that layout.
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

public abstract class ViewVideoCommentReplySubBinding extends ViewDataBinding {
  /**
   * Reply to show; it stays null until assigned.
   */
  public VideoCommentReply mReply;

  public final ImageView iconView;

  public final TextView contentView;

  public final ShapeableImageView coverView;

  /** The view that iconView holds, under the name the screens read. */
  @NonNull
  public final ImageView btnDelete;

  /** The view that contentView holds, under the name the screens read. */
  @NonNull
  public final TextView btnLike;

  /**
   * Returns the field as it is, so it is null before any reply is set.
   */
  @Nullable
  public VideoCommentReply getReply() {
    return mReply;
  }

  public ViewVideoCommentReplySubBinding(View _root, ImageView iconView, TextView contentView,
      ShapeableImageView coverView) {
    // Passes no component and zero observable local fields to ViewDataBinding.
    super(null, _root, 0);
    this.iconView = iconView;
    this.contentView = contentView;
    this.coverView = coverView;
    // The aliases hold the same objects as iconView and contentView, so a change made through
    // either name reaches the same view.
    this.btnDelete = iconView;
    this.btnLike = contentView;
  }

  /**
   * A concrete subclass stores the reply and schedules a rebind.
   */
  public abstract void setReply(VideoCommentReply reply);

  @NonNull
  public static ViewVideoCommentReplySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ViewVideoCommentReplySubBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no component, so no layout params from a parent are applied.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ViewVideoCommentReplySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths with a component end here or in the overload below, and each names the
    // layout resource.
    return (ViewVideoCommentReplySubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_video_comment_reply_sub, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewVideoCommentReplySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewVideoCommentReplySubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_video_comment_reply_sub, null, false, component);
  }

  public static ViewVideoCommentReplySubBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ViewVideoCommentReplySubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a view_video_comment_reply_sub layout.
    return (ViewVideoCommentReplySubBinding) ViewDataBinding.bind(component, view, R.layout.view_video_comment_reply_sub);
  }
}
