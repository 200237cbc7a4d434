/*
 * Abstract data-binding base for the item_vod_detail_label layout. It holds the VodLabelItem that
 * the layout reads, and its static methods inflate or bind that layout and cast the result, so the
 * layout must produce a subclass of this type.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodLabelItem;

public abstract class ItemVodDetailLabelBinding extends ViewDataBinding {
  /**
   * The label item bound to the layout; it stays null until something assigns it.
   */
  public VodLabelItem mItem;

  /**
   * Reorders its arguments into ViewDataBinding's order of component, root and local field count.
   */
  public ItemVodDetailLabelBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemVodDetailLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload that takes a component, passing null, so the view is
    // inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemVodDetailLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemVodDetailLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class for this layout id; if that class is not a subclass
    // of this type, this cast fails.
    return (ItemVodDetailLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_detail_label, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVodDetailLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemVodDetailLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_detail_label, null, false, component);
  }

  /**
   * Binds an already inflated view through the default component.
   */
  public static ItemVodDetailLabelBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemVodDetailLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVodDetailLabelBinding)bind(component, view, R.layout.item_vod_detail_label);
  }
}
