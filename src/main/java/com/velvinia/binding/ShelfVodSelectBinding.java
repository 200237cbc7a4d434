/*
 * Abstract data-binding base for the item_shelf_vod_select layout, holding the bound VodCommon in
 * mVod, with setVod left to a subclass. Every inflate path reaches inflateInternal with
 * R.layout.item_shelf_vod_select, and bind reaches ViewDataBinding.bind with the same id. The
 * non-deprecated overloads only add a null component.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;

public abstract class ShelfVodSelectBinding extends ViewDataBinding {
  public VodCommon mVod;

  /**
   * The superclass expects root second and the field count third, so the parameters are reordered
   * when passed up.
   */
  public ShelfVodSelectBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVod(@Nullable VodCommon vod);

  @NonNull
  public static ShelfVodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ShelfVodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShelfVodSelectBinding>inflateInternal(inflater, R.layout.item_shelf_vod_select, root, attachToRoot, component);
  }

  @NonNull
  public static ShelfVodSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent to attach to, so the returned view is detached until a caller adds it
    // somewhere.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ShelfVodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShelfVodSelectBinding>inflateInternal(inflater, R.layout.item_shelf_vod_select, null, false, component);
  }

  public static ShelfVodSelectBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ShelfVodSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_shelf_vod_select.
    return (ShelfVodSelectBinding)bind(component, view, R.layout.item_shelf_vod_select);
  }
}
