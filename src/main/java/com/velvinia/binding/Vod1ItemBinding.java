/*
 * Abstract data binding for the item_vod1 layout, with a public vod field for the bound item. The
 * inflate overloads chain into the four-argument one, which calls ViewDataBinding.inflateInternal
 * with that layout id. The bind overloads end in ViewDataBinding.bind with the same id. The forms
 * that take no parent inflate with a null root and attachToRoot set to false.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.Vod1;

public abstract class Vod1ItemBinding extends ViewDataBinding {
  public Vod1 vod;

  /**
   * Reorders its arguments for ViewDataBinding, whose constructor takes the component, then the
   * root, then the local field count.
   */
  public Vod1ItemBinding(Object component, int localFieldCount, View root) {
    super(component, root, localFieldCount);
  }

  @NonNull
  public static Vod1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static Vod1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static Vod1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_vod1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Vod1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static Vod1ItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static Vod1ItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (Vod1ItemBinding)bind(component, view, R.layout.item_vod1);
  }
}
