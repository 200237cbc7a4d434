/*
 * Binds the item_vod_hot layout to a hot item held in mHotItem. The short inflate and bind
 * overloads fill in a null binding component and delegate to deprecated overloads. Those overloads
 * give the layout id to the ViewDataBinding helpers and cast the result to this type.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodHot1;

public abstract class VodHotItemBinding extends ViewDataBinding {

  public VodHot1 mHotItem;

  /**
   * The super call takes the root ahead of the local field count, so these two arguments are
   * reordered on the way up.
   */
  public VodHotItemBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VodHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static VodHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The null picks the inflate overload taking an Object component, which inflates without a
    // parent and without attaching.
    return inflate(inflater, null);
  }

  @Nullable
  public static VodHotItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static VodHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding built for item_vod_hot is not a subclass
    // of this type.
    return (VodHotItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_hot, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VodHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VodHotItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_hot, null, false, component);
  }

  @Nullable
  @Deprecated
  public static VodHotItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VodHotItemBinding)bind(component, view, R.layout.item_vod_hot);
  }
}
