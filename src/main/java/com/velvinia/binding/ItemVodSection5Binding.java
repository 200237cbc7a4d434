/*
 * Base binding for the item_vod_section5 layout, holding its list view and a section value. Every
 * inflate overload ends in inflateInternal and every bind overload in ViewDataBinding.bind, with a
 * null component unless one is passed. Each overload casts the result to this type.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.c.ui.widget.SimpleVodNoSpaceList;
import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodSection5;

public abstract class ItemVodSection5Binding extends ViewDataBinding {
  @NonNull
  public final SimpleVodNoSpaceList list;

  /**
   * This class never assigns it, so it starts null.
   */
  public VodSection5 section;

  public ItemVodSection5Binding(View root, SimpleVodNoSpaceList list) {
    // No binding component is given, and the parent tracks zero observable fields.
    super(null, root, 0);
    this.list = list;
  }

  @NonNull
  public static ItemVodSection5Binding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemVodSection5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemVodSection5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout resolves to a binding of another type.
    return (ItemVodSection5Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_section5, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVodSection5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemVodSection5Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_section5, null, false, component);
  }

  public static ItemVodSection5Binding bind(@NonNull View view) {
    // The view must be the root of an item_vod_section5 layout for the result to be this type.
    return bind(view, null);
  }

  @Deprecated
  public static ItemVodSection5Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVodSection5Binding) ViewDataBinding.bind(component, view, R.layout.item_vod_section5);
  }
}
