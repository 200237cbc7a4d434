/*
 * Abstract data binding for the view_thread_comment_detail layout, holding its name, container and
 * content views plus the current ThreadCommentItem field. A subclass supplies the views through
 * the constructor and implements setItem and invalidateAll. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with this layout ID.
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
import com.solrenix.film.video.data.ThreadCommentItem;

public abstract class ViewThreadCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final TextView contentView;

  /**
   * A field that setItem implementations can store into; nothing shown here writes it.
   */
  public ThreadCommentItem mItem;

  public ViewThreadCommentDetailBinding(View view, TextView nameView, LinearLayout containerView,
      TextView contentView) {
    // Passes no binding component and zero local observable fields to the superclass.
    super(null, view, 0);
    this.nameView = nameView;
    this.containerView = containerView;
    this.contentView = contentView;
  }

  /**
   * Abstract here, so what an item changes in the three views depends on the subclass.
   */
  public abstract void setItem(@Nullable ThreadCommentItem item);

  /** Marks every binding expression dirty and schedules a fresh pass. */
  public abstract void invalidateAll();

  @NonNull
  public static ViewThreadCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null component with no parent and no attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static ViewThreadCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in a null component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewThreadCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewThreadCommentDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_thread_comment_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewThreadCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewThreadCommentDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_thread_comment_detail, null, false, component);
  }

  public static ViewThreadCommentDetailBinding bind(@NonNull View view) {
    // Passes a null component; the layout ID checked is always view_thread_comment_detail.
    return bind(view, null);
  }

  @Deprecated
  public static ViewThreadCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewThreadCommentDetailBinding)bind(component, view, R.layout.view_thread_comment_detail);
  }
}
