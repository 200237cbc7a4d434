/*
 * Data-binding holder for the item_history_vod layout, giving access to a cover image view, a
 * title view and a VodCommon slot. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. It then casts the
 * result to this type, so a binding of another class fails with ClassCastException. Overloads
 * without a component argument pass null.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;

public abstract class HistoryVodItemBinding extends ViewDataBinding {
  public final ShapeableImageView cover;

  public final TextView titleText;

  public VodCommon mVod;

  public HistoryVodItemBinding(View _root,
      ShapeableImageView cover, TextView titleText) {
    // Null component and a local field count of zero, so ViewDataBinding tracks no observable
    // fields for this binding.
    super(null, _root, 0);
    this.cover = cover;
    this.titleText = titleText;
  }

  @NonNull
  public static HistoryVodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The call forwards with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static HistoryVodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HistoryVodItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_history_vod, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryVodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated two-argument overload, so the view is inflated with no parent and
    // is not attached to one.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static HistoryVodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HistoryVodItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_history_vod, null, false, component);
  }

  public static HistoryVodItemBinding bind(@NonNull View view) {
    // Maps a view that is already inflated instead of creating a new one, and passes a null
    // component.
    return bind(view, null);
  }

  @Deprecated
  public static HistoryVodItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HistoryVodItemBinding) ViewDataBinding.bind(component, view, R.layout.item_history_vod);
  }
}
