/*
 * Declares the data-binding type for the item_vod6 layout, with static factories that either
 * inflate that layout or attach to an existing view. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal and the bind overloads into ViewDataBinding.bind, each passing
 * the item_vod6 layout id and casting the result to this type.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.Vod6;

public abstract class ItemVod6Binding extends ViewDataBinding {
  /**
   * Item this binding displays. It is public and not final, so it can be replaced after inflation.
   */
  public Vod6 mVod;

  /**
   * Unlike its sibling classes, it passes the component and local field count on to ViewDataBinding unchanged.
   */
  public ItemVod6Binding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemVod6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component hands the choice of binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemVod6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated component overload.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemVod6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVod6Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod6, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVod6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemVod6Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod6, null, false, component);
  }

  public static ItemVod6Binding bind(@NonNull View view) {
    // Delegates with a null component to the deprecated overload.
    return bind(view, null);
  }

  @Deprecated
  public static ItemVod6Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVod6Binding) ViewDataBinding.bind(component, view, R.layout.item_vod6);
  }
}
