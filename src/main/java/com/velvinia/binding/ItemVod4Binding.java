/*
 * Abstract data binding for the item_vod4 layout, carrying the bound Vod4 in mItem. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout ID, passing a
 * null binding component unless one is given. The result is cast to this type.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.Vod4;

public abstract class ItemVod4Binding extends ViewDataBinding {
  public Vod4 mItem;

  /**
   * The arguments are reordered for the superclass: the component comes first, then the root view,
   * then the local field count.
   */
  public ItemVod4Binding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemVod4Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with a null component, so the view is inflated with
    // no parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemVod4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds a null component; attaching to root follows attachToRoot.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemVod4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemVod4Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod4, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVod4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemVod4Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod4, null, false, component);
  }

  public static ItemVod4Binding bind(@NonNull View view) {
    // Passes a null component; the layout ID given to bind is always item_vod4.
    return bind(view, null);
  }

  @Deprecated
  public static ItemVod4Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVod4Binding)bind(component, view, R.layout.item_vod4);
  }
}
