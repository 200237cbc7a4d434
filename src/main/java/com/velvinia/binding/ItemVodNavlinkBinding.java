/*
 * Declares the typed holder for the R.layout.item_vod_navlink layout, which exposes the VodNavLink
 * value to display and no child view fields. A subclass supplies the component and local field
 * count through the constructor. The static inflate and bind overloads send the inflater or view
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodNavLink;

public abstract class ItemVodNavlinkBinding extends androidx.databinding.ViewDataBinding {
  @Nullable
  public VodNavLink navLink;

  public ItemVodNavlinkBinding(final Object _bindingComponent, final int _localFieldCount,
      final View _root) {
    // Reorders the arguments into the superclass's component, root, count order.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemVodNavlinkBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // This call delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemVodNavlinkBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return (ItemVodNavlinkBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_navlink, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVodNavlinkBinding inflate(@NonNull final LayoutInflater inflater) {
    // Resolves to the two-argument Object overload, so the layout is inflated with no parent and
    // not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemVodNavlinkBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return (ItemVodNavlinkBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_navlink, null, false, component);
  }

  public static ItemVodNavlinkBinding bind(@NonNull final View view) {
    // Forwards a null component to the deprecated overload.
    return bind(view, null);
  }

  @Deprecated
  public static ItemVodNavlinkBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (ItemVodNavlinkBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_vod_navlink);
  }
}
