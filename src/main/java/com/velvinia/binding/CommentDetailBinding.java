/*
 * Abstract data binding for the view_video_comment_detail layout. It holds the author label, the
 * root layout and the content label, and exposes authorLabel a second time as btnLike. Every
 * inflate overload ends in the four-argument one, which calls ViewDataBinding.inflateInternal with
 * that layout id. Both bind overloads end in ViewDataBinding.bind with the same id, so the object
 * returned is whatever subclass the data binding runtime maps to that layout. Callers push data
 * through setItem, which only forwards to the abstract setComment that a subclass implements.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentItem;

public abstract class CommentDetailBinding extends ViewDataBinding {
  public VideoCommentItem comment;

  @NonNull
  public final TextView authorLabel;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView contentLabel;

  /** The view that authorLabel holds, under the name the screens read. */
  @NonNull
  public final TextView btnLike;

  /**
   * Passes a null component and zero local field count to ViewDataBinding, so the base keeps no
   * slots for observed local fields.
   */
  public CommentDetailBinding(View _root,
      TextView authorLabel, LinearLayout rootLayout, TextView contentLabel) {
    super(null, _root, 0);
    this.authorLabel = authorLabel;
    this.rootLayout = rootLayout;
    this.contentLabel = contentLabel;
    this.btnLike = authorLabel;
  }

  public abstract void setComment(@Nullable VideoCommentItem comment);

  /** setComment under the name the detail screen's handlers call. */
  public void setItem(@Nullable VideoCommentItem item) {
    setComment(item);
  }

  @NonNull
  public static CommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The call chain runs inflate(inflater), then inflate(inflater, null component), then
    // inflate(inflater, null, false, null), so the view is inflated unattached and with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static CommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static CommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentDetailBinding>inflateInternal(inflater, R.layout.view_video_comment_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static CommentDetailBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static CommentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommentDetailBinding)bind(component, view, R.layout.view_video_comment_detail);
  }
}
