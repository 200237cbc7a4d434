/*
 * Abstract data-binding base for the item_shelf_video_select layout, holding the bound VideoCommon
 * in mVideo. Its static inflate and bind entry points all end in ViewDataBinding calls with that
 * one layout id. Overloads without a component forward null to the deprecated ones, and a concrete
 * subclass supplies setVideo.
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

public abstract class ShelfVideoSelectBinding extends ViewDataBinding {
  public VideoCommon mVideo;

  /**
   * Arguments arrive as (component, count, root), but the superclass takes (component, root,
   * count), so the order is swapped on the way up.
   */
  public ShelfVideoSelectBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVideo(@Nullable VideoCommon video);

  @NonNull
  public static ShelfVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ShelfVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShelfVideoSelectBinding>inflateInternal(inflater, R.layout.item_shelf_video_select, root, attachToRoot, component);
  }

  @NonNull
  public static ShelfVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached and no parent layout params are
    // applied to it.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ShelfVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShelfVideoSelectBinding>inflateInternal(inflater, R.layout.item_shelf_video_select, null, false, component);
  }

  public static ShelfVideoSelectBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ShelfVideoSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_shelf_video_select.
    return (ShelfVideoSelectBinding)bind(component, view, R.layout.item_shelf_video_select);
  }
}
