/*
 * Abstract data-binding base for the view_thread_comment layout. It holds eight views of a thread
 * comment row and the ThreadCommentItem the row shows, and each inflate and bind overload ends in
 * ViewDataBinding with that layout id. The constructor stores five of the views a second time
 * under alias fields, and getReview returns the comment field, so both names reach the same
 * objects. setComment is left for a subclass to implement.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentItem;

public abstract class ViewThreadCommentBinding extends ViewDataBinding {
  @NonNull
  public static ViewThreadCommentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ViewThreadCommentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return (ViewThreadCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_thread_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewThreadCommentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ViewThreadCommentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates without attaching, so the caller must add the returned root to a parent.
    return (ViewThreadCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_thread_comment, null, false, component);
  }

  public static ViewThreadCommentBinding bind(@NonNull final View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ViewThreadCommentBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (ViewThreadCommentBinding) ViewDataBinding.bind(component, view, R.layout.view_thread_comment);
  }

  public final FrameLayout contentContainer;

  public final ImageView avatar;

  public final LinearLayout actionsLayout;

  public final RecyclerView imageList;

  public final RelativeLayout replyLayout;

  public final TextView likeCount;

  public final TextView nickname;

  public final TextView time;

  /**
   * getReview reads this field directly, so it returns null until the field is assigned.
   */
  public ThreadCommentItem comment;

  /** The view that avatar holds, under the name the screens read. */
  @NonNull
  public final ImageView btnDelete;

  /** The view that likeCount holds, under the name the screens read. */
  @NonNull
  public final TextView btnLike;

  /** The view that time holds, under the name the screens read. */
  @NonNull
  public final TextView btnViewAll;

  /** The view that actionsLayout holds, under the name the screens read. */
  @NonNull
  public final LinearLayout lytAvatar;

  /** The view that replyLayout holds, under the name the screens read. */
  @NonNull
  public final RelativeLayout lytSub;

  /** The bound item, under the name the click handlers read. */
  @Nullable
  public ThreadCommentItem getReview() {
    return comment;
  }

  /**
   * The parameter order (avatar, nickname, time, content container, actions, reply layout, image
   * list, like count) differs from the field order, so callers must pass the views in this order.
   */
  public ViewThreadCommentBinding(final View root, final ImageView avatar, final TextView nickname,
      final TextView time, final FrameLayout contentContainer, final LinearLayout actionsLayout,
      final RelativeLayout replyLayout, final RecyclerView imageList, final TextView likeCount) {
    // A null binder and zero observed fields are passed, so this base registers no observable
    // fields itself.
    super(null, root, 0);
    this.avatar = avatar;
    this.nickname = nickname;
    this.time = time;
    this.contentContainer = contentContainer;
    this.actionsLayout = actionsLayout;
    this.replyLayout = replyLayout;
    this.imageList = imageList;
    this.likeCount = likeCount;
    // Each alias is the same instance as its source, so a listener set through btnDelete is set on
    // the avatar view, and btnLike is the likeCount text.
    this.btnDelete = avatar;
    this.btnLike = likeCount;
    this.btnViewAll = time;
    this.lytAvatar = actionsLayout;
    this.lytSub = replyLayout;
  }

  /**
   * A subclass decides how the comment is stored and bound; getReview only sees the comment if
   * this method assigns the comment field.
   */
  public abstract void setComment(final ThreadCommentItem comment);
}
