/*
 * Base binding for the item_vod9 layout, built the same way as the Vod10 one: a public Vod9 field
 * plus static factories for inflating the layout or wrapping an existing view. Shorter overloads
 * delegate to longer ones with a null component. Only the longest ones call ViewDataBinding,
 * passing R.layout.item_vod9 and casting the returned binding to this type.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.Vod9;

public abstract class ItemVod9Binding extends ViewDataBinding {
  public Vod9 vod;

  public ItemVod9Binding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemVod9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemVod9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemVod9Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vod9, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVod9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemVod9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemVod9Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vod9, null, false, component);
  }

  public static ItemVod9Binding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemVod9Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException when the binding returned for this view is not of
    // this type.
    return (ItemVod9Binding)ViewDataBinding.bind(component, view, R.layout.item_vod9);
  }
}
