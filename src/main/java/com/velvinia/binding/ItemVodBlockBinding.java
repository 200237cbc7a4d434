/*
 * Declares the typed holder for the R.layout.item_vod_block layout, which carries only the
 * VodCommon value to display and no child view fields. Its constructor forwards the component and
 * local field count given by a subclass. The static inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;

public abstract class ItemVodBlockBinding extends androidx.databinding.ViewDataBinding {
  @Nullable
  public VodCommon vod;

  public ItemVodBlockBinding(final Object _bindingComponent, final int _localFieldCount,
      final View _root) {
    // The argument order changes here, because the superclass takes the root before the field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemVodBlockBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The call returns straight through the component-taking overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemVodBlockBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return (ItemVodBlockBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_block, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVodBlockBinding inflate(@NonNull final LayoutInflater inflater) {
    // Two arguments can only match the LayoutInflater, Object overload, so this inflates with no
    // parent and without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemVodBlockBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return (ItemVodBlockBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_block, null, false, component);
  }

  public static ItemVodBlockBinding bind(@NonNull final View view) {
    // Passes a null component to the deprecated overload below.
    return bind(view, null);
  }

  @Deprecated
  public static ItemVodBlockBinding bind(@NonNull final View view, @Nullable final Object component) {
    return (ItemVodBlockBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_vod_block);
  }
}
