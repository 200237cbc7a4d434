/*
 * Binds the item_vod_source_popup layout to a play source item held in mSourceItem. Every short
 * inflate or bind overload passes a null binding component to a deprecated overload. That overload
 * gives the layout id to the ViewDataBinding helpers and casts the result to this type.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodPlaySourcesItem;

public abstract class VodSourcePopupBinding extends ViewDataBinding {

  /**
   * This class never assigns it, so it stays null until set from outside.
   */
  public VodPlaySourcesItem mSourceItem;

  /**
   * The super call takes the root before the local field count, reversing this constructor's
   * parameter order.
   */
  public VodSourcePopupBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VodSourcePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static VodSourcePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // The null selects the inflate overload with an Object component, so no parent is used and
    // nothing is attached.
    return inflate(inflater, null);
  }

  @Nullable
  public static VodSourcePopupBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static VodSourcePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding built for this layout is not a subclass of
    // this type.
    return (VodSourcePopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_source_popup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VodSourcePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VodSourcePopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_source_popup, null, false, component);
  }

  @Nullable
  @Deprecated
  public static VodSourcePopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (VodSourcePopupBinding)bind(component, view, R.layout.item_vod_source_popup);
  }
}
