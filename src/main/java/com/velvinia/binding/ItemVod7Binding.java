/*
 * Abstract data-binding base for the item_vod7 layout. Every inflate and bind overload ends in
 * ViewDataBinding with that layout id and either a null or a given component. The public vod field
 * holds the item that a concrete subclass renders.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.Vod7;

public abstract class ItemVod7Binding extends ViewDataBinding {
  @NonNull
  public static ItemVod7Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Passes a null component to the four-argument form, which inflates item_vod7 under root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemVod7Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return (ItemVod7Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod7, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVod7Binding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemVod7Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return (ItemVod7Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod7, null, false, component);
  }

  /**
   * Binds an existing view.
   */
  public static ItemVod7Binding bind(@NonNull final View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemVod7Binding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (ItemVod7Binding) ViewDataBinding.bind(component, view, R.layout.item_vod7);
  }

  public Vod7 vod;

  /**
   * Hands the binder, root and count of observed fields to ViewDataBinding; the super call takes
   * root before the count, unlike this constructor's parameters.
   */
  public ItemVod7Binding(final Object dataBinder, final int localFieldCount,
      final View root) {
    super(dataBinder, root, localFieldCount);
  }
}
