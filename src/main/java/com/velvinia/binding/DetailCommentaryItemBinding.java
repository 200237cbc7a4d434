/*
 * Binds the item_vod_detail_commentary layout to a review item held in mCommentaryItem. Each short
 * inflate or bind overload supplies a null binding component and hands off to a deprecated
 * overload. That overload passes the layout id to the ViewDataBinding helpers and casts their
 * result to this type.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodMovieReviewItem;

public abstract class DetailCommentaryItemBinding extends ViewDataBinding {

  /**
   * Nothing in this class assigns it, so it stays null until something outside sets it.
   */
  public VodMovieReviewItem mCommentaryItem;

  /**
   * The super call takes the root before the local field count, so these two arguments swap places
   * relative to this constructor's own order.
   */
  public DetailCommentaryItemBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DetailCommentaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DetailCommentaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The lone null resolves to the two-argument inflate taking an Object component, so the view
    // is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @Nullable
  public static DetailCommentaryItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static DetailCommentaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException when the binding made for this layout is not a subclass
    // of this type.
    return (DetailCommentaryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_detail_commentary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DetailCommentaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DetailCommentaryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_detail_commentary, null, false, component);
  }

  @Nullable
  @Deprecated
  public static DetailCommentaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here is checked against the view by the ViewDataBinding bind helper, so
    // the view should come from item_vod_detail_commentary.
    return (DetailCommentaryItemBinding)bind(component, view, R.layout.item_vod_detail_commentary);
  }
}
