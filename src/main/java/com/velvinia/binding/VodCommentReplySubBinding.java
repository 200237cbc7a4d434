/*
 * Declares a data binding for the view_vod_comment_reply_sub layout with an avatar image, a
 * nickname text, a cover image and a VodCommentReply value. The value is supplied through
 * setVodCommentReply, left abstract here, while every inflate and bind overload ends in
 * ViewDataBinding with that layout id, differing only in parent, attachment and binding component.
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
import com.solrenix.film.video.data.VodCommentReply;

public abstract class VodCommentReplySubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final TextView nickname;

  /**
   * Not final and not assigned anywhere in this class; setVodCommentReply is the declared way to
   * supply it.
   */
  public VodCommentReply vodCommentReply;

  /** The view that avatar holds, under the name the screens read. */
  @NonNull
  public final ImageView btnDelete;

  /** The view that nickname holds, under the name the screens read. */
  @NonNull
  public final TextView btnLike;

  public VodCommentReplySubBinding(View view, ImageView avatar, TextView nickname,
      ShapeableImageView cover) {
    // No binding component and zero observed local fields are passed to ViewDataBinding.
    super(null, view, 0);
    this.avatar = avatar;
    this.nickname = nickname;
    this.cover = cover;
    this.btnDelete = avatar;
    this.btnLike = nickname;
  }

  public abstract void setVodCommentReply(@Nullable VodCommentReply vodCommentReply);

  @NonNull
  public static VodCommentReplySubBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the deprecated overload with a null component, so the view is inflated without a
    // parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static VodCommentReplySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static VodCommentReplySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type.
    return (VodCommentReplySubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_vod_comment_reply_sub, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VodCommentReplySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VodCommentReplySubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_vod_comment_reply_sub, null, false, component);
  }

  public static VodCommentReplySubBinding bind(@NonNull View view) {
    // Same as bind(view, null), where ViewDataBinding's own bind builds the binding for this
    // layout.
    return bind(view, null);
  }

  @Deprecated
  public static VodCommentReplySubBinding bind(@NonNull View view, @Nullable Object component) {
    return (VodCommentReplySubBinding)bind(component, view, R.layout.view_vod_comment_reply_sub);
  }
}
