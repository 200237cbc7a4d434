/*
 * Abstract data-binding base for the item_vod_search layout, holding a VodCommon in the public
 * mVod field. Its static inflate and bind overloads all forward to ViewDataBinding with
 * R.layout.item_vod_search, supplying a null component where none is given. No setter is declared
 * here, so the field is written directly or by a subclass.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;

public abstract class VodSearchBinding extends ViewDataBinding {
  public VodCommon mVod;

  /**
   * The root moves to second place and the field count to third, matching the superclass parameter
   * order.
   */
  public VodSearchBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static VodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VodSearchBinding>inflateInternal(inflater, R.layout.item_vod_search, root, attachToRoot, component);
  }

  @NonNull
  public static VodSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view comes back detached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static VodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VodSearchBinding>inflateInternal(inflater, R.layout.item_vod_search, null, false, component);
  }

  public static VodSearchBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static VodSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only if the view came from item_vod_search.
    return (VodSearchBinding)bind(component, view, R.layout.item_vod_search);
  }
}
