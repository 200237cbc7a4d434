/*
 * Base binding for the view_vod_comment_reply layout, holding its icon, reply text, optional
 * avatar and the bound reply. Subclasses supply setComment. The inflate and bind overloads all
 * reach inflateInternal or ViewDataBinding.bind with this layout and cast the result. Two pairs of
 * fields point at the same views, so a change made through one name shows through the other.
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

public abstract class ViewVodCommentReplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView replyText;

  /**
   * Nullable, so this view may be absent from the inflated layout; check it before use.
   */
  @Nullable
  public final ShapeableImageView avatarImage;

  /**
   * This class never assigns it, so it starts null.
   */
  public VodCommentReply comment;

  /** The view that iconImage holds, under the name the screens read. */
  @NonNull
  public final ImageView btnDelete;

  /** The view that replyText holds, under the name the screens read. */
  @NonNull
  public final TextView btnLike;

  /** The bound item, under the name the click handlers read. */
  @Nullable
  public VodCommentReply getReply() {
    // Returns null until comment has been assigned.
    return comment;
  }

  public ViewVodCommentReplyBinding(View root, ImageView iconImage, TextView replyText,
      ShapeableImageView avatarImage) {
    super(null, root, 0);
    this.iconImage = iconImage;
    this.replyText = replyText;
    this.avatarImage = avatarImage;
    // The aliases take the very same objects, so listeners or state set on btnDelete apply to
    // iconImage, and likewise for btnLike and replyText.
    this.btnDelete = iconImage;
    this.btnLike = replyText;
  }

  /**
   * Left to subclasses; this class stores nothing itself.
   */
  public abstract void setComment(@Nullable VodCommentReply comment);

  @NonNull
  public static ViewVodCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // The call just delegates to the component overload with null.
    return inflate(inflater, null);
  }

  @NonNull
  public static ViewVodCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses a null component; the view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ViewVodCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout resolves to a binding of another type.
    return (ViewVodCommentReplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_vod_comment_reply, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewVodCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewVodCommentReplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_vod_comment_reply, null, false, component);
  }

  public static ViewVodCommentReplyBinding bind(@NonNull View view) {
    // The view must be the root of a view_vod_comment_reply layout for the result to be this type.
    return bind(view, null);
  }

  @Deprecated
  public static ViewVodCommentReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewVodCommentReplyBinding) ViewDataBinding.bind(component, view, R.layout.view_vod_comment_reply);
  }
}
