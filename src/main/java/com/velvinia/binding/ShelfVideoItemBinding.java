/*
 * Abstract data-binding base for the item_shelf_video layout, carrying a VideoCommon slot and no
 * view fields. Its inflate overloads reach ViewDataBinding.inflateInternal and its bind overloads
 * reach ViewDataBinding.bind, always with item_shelf_video. Each casts the result to this class.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommon;

public abstract class ShelfVideoItemBinding extends ViewDataBinding {
  public VideoCommon mVideo;

  /**
   * The subclass chooses both the binding component and how many observable fields ViewDataBinding
   * tracks.
   */
  public ShelfVideoItemBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShelfVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the null component reaches inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ShelfVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShelfVideoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_shelf_video, root, attachToRoot, component);
  }

  @NonNull
  public static ShelfVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated overload, which inflates with a null parent and does not attach.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ShelfVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ShelfVideoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_shelf_video, null, false, component);
  }

  public static ShelfVideoItemBinding bind(@NonNull View view) {
    // Maps a view that already exists instead of inflating, and passes null as the component.
    return bind(view, null);
  }

  @Deprecated
  public static ShelfVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShelfVideoItemBinding) ViewDataBinding.bind(component, view, R.layout.item_shelf_video);
  }
}
