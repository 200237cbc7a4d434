/*
 * Abstract data binding for the view_vod_comment_detail layout, holding name, container and
 * content views and the current VodCommentItem. likeCountView is a second reference to the name
 * view. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout ID.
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
import com.solrenix.film.video.data.VodCommentItem;

public abstract class ViewVodCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final TextView contentView;

  /** The view that nameView holds (the like count), under the name the screen reads. */
  @NonNull
  public final TextView likeCountView;

  /**
   * A field that setItem implementations can use; nothing shown here assigns it.
   */
  public VodCommentItem mItem;

  public ViewVodCommentDetailBinding(View view, TextView nameView, LinearLayout containerView,
      TextView contentView) {
    // No binding component and zero local observable fields.
    super(null, view, 0);
    this.nameView = nameView;
    this.containerView = containerView;
    this.contentView = contentView;
    // The same TextView under two names: text written through likeCountView is what nameView
    // displays, and the reverse.
    this.likeCountView = nameView;
  }

  /**
   * Abstract; which views an item fills is left to the subclass.
   */
  public abstract void setItem(@Nullable VodCommentItem item);

  @NonNull
  public static ViewVodCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null component, no parent, not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ViewVodCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds a null component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewVodCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewVodCommentDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_vod_comment_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewVodCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewVodCommentDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_vod_comment_detail, null, false, component);
  }

  public static ViewVodCommentDetailBinding bind(@NonNull View view) {
    // Null component; the layout ID passed is always view_vod_comment_detail.
    return bind(view, null);
  }

  @Deprecated
  public static ViewVodCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewVodCommentDetailBinding)bind(component, view, R.layout.view_vod_comment_detail);
  }
}
