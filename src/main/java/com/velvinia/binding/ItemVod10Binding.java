/*
 * Base binding for the item_vod10 layout, holding a public Vod10 reference and static factories
 * that inflate that layout or attach to a view already inflated from it. Each shorter overload
 * forwards to a longer one with a null component. The longest ones pass R.layout.item_vod10 to
 * ViewDataBinding and cast the result, which throws ClassCastException if the binding returned is
 * of an unrelated class.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.Vod10;

public abstract class ItemVod10Binding extends ViewDataBinding {
  public Vod10 vod;

  public ItemVod10Binding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemVod10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemVod10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemVod10Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vod10, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVod10Binding inflate(@NonNull LayoutInflater inflater) {
    // With two arguments this resolves to the component overload, so the view is inflated with no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemVod10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemVod10Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vod10, null, false, component);
  }

  public static ItemVod10Binding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemVod10Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVod10Binding)ViewDataBinding.bind(component, view, R.layout.item_vod10);
  }
}
