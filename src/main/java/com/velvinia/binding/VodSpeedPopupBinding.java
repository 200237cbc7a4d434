/*
 * Abstract base binding for the speed popup item layout, with a field holding the VodSpeed that a
 * generated subclass binds. The inflate and bind helpers all delegate to ViewDataBinding using the
 * item_vod_speed_popup layout, and the overloads without a component pass null.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodSpeed;

public abstract class VodSpeedPopupBinding extends ViewDataBinding {

  public VodSpeed mSpeed;

  /**
   * Unlike the source-detail binding, the subclass supplies both the component and the count of
   * observed local fields.
   */
  public VodSpeedPopupBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VodSpeedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static VodSpeedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VodSpeedPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_speed_popup, root, attachToRoot, component);
  }

  @NonNull
  public static VodSpeedPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static VodSpeedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VodSpeedPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_speed_popup, null, false, component);
  }

  public static VodSpeedPopupBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static VodSpeedPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view from any other layout makes this cast fail.
    return (VodSpeedPopupBinding) ViewDataBinding.bind(component, view, R.layout.item_vod_speed_popup);
  }
}
