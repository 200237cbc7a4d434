/*
 * Abstract data-binding base for the view_video_comment layout, holding eight child views and the
 * bound VideoCommentItem. The constructor stores five of the views a second time under alias
 * fields, so both names point at the same objects and a change made through either one shows
 * through the other. getComment and getReview read the same mComment field, while setComment is
 * left to a subclass.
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
import com.solrenix.film.video.data.VideoCommentItem;

public abstract class VideoCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final FrameLayout replyLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView repliesList;

  @NonNull
  public final TextView likeText;

  /**
   * Stays null until something assigns it; both getters return it directly, so either one can
   * return null.
   */
  public VideoCommentItem mComment;

  /** The view that avatarImage holds, under the name the screens read. */
  @NonNull
  public final ImageView btnDelete;

  /** The view that titleText holds, under the name the screens read. */
  @NonNull
  public final TextView btnLike;

  /** The view that contentText holds, under the name the screens read. */
  @NonNull
  public final TextView btnViewAll;

  /** The view that actionLayout holds, under the name the screens read. */
  @NonNull
  public final LinearLayout lytAvatar;

  /** The view that headerLayout holds, under the name the screens read. */
  @NonNull
  public final RelativeLayout lytSub;

  @Nullable
  public VideoCommentItem getComment() {
    return mComment;
  }

  /** The bound item, under the name the click handlers read. */
  @Nullable
  public VideoCommentItem getReview() {
    return mComment;
  }

  public VideoCommentBinding(View _root,
      ImageView avatarImage, TextView titleText, TextView contentText, FrameLayout replyLayout,
      LinearLayout actionLayout, RelativeLayout headerLayout, RecyclerView repliesList,
      TextView likeText) {
    // Passes a null binding component and zero local observable fields, where the other abstract
    // bindings in this package take these values as constructor arguments.
    super(null, _root, 0);
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.contentText = contentText;
    this.replyLayout = replyLayout;
    this.actionLayout = actionLayout;
    this.headerLayout = headerLayout;
    this.repliesList = repliesList;
    this.likeText = likeText;
    // The aliases are assigned from the same parameters, so btnDelete == avatarImage, btnLike ==
    // titleText, btnViewAll == contentText, lytAvatar == actionLayout and lytSub == headerLayout
    // by reference. replyLayout, repliesList and likeText have no alias.
    this.btnDelete = avatarImage;
    this.btnLike = titleText;
    this.btnViewAll = contentText;
    this.lytAvatar = actionLayout;
    this.lytSub = headerLayout;
  }

  public abstract void setComment(@Nullable VideoCommentItem comment);

  @NonNull
  public static VideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static VideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below with R.layout.view_video_comment;
    // attachToRoot has an effect only when root is non-null.
    return ViewDataBinding.<VideoCommentBinding>inflateInternal(inflater, R.layout.view_video_comment, root, attachToRoot, component);
  }

  @NonNull
  public static VideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static VideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the comment view is returned detached.
    return ViewDataBinding.<VideoCommentBinding>inflateInternal(inflater, R.layout.view_video_comment, null, false, component);
  }

  public static VideoCommentBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static VideoCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to VideoCommentBinding holds only for a view inflated from view_video_comment.
    return (VideoCommentBinding)bind(component, view, R.layout.view_video_comment);
  }
}
