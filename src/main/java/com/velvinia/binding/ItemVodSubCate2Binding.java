/*
 * Data-binding class for the item_vod_sub_cate2 layout with one public VodCommon field and no view
 * fields. The inflate and bind overloads forward to ViewDataBinding using that layout id and cast
 * the result to this type. The constructor only passes its arguments to the base class.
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

public abstract class ItemVodSubCate2Binding extends ViewDataBinding {
  /**
   * Assigning this field runs no code in this class, so the view does not change unless something
   * else reads it.
   */
  public VodCommon vodCommon;

  /**
   * Forwards to the Object-component overload with null, inflating with no parent and no attach.
   */
  @NonNull
  public static ItemVodSubCate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemVodSubCate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemVodSubCate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created detached, so a caller adding it to a list must attach it itself.
    return (ItemVodSubCate2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_sub_cate2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemVodSubCate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVodSubCate2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_sub_cate2, root, attachToRoot, component);
  }

  /**
   * A null component is passed on, and the cast requires a view inflated from item_vod_sub_cate2.
   */
  public static ItemVodSubCate2Binding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemVodSubCate2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVodSubCate2Binding)ViewDataBinding.bind(component, view, R.layout.item_vod_sub_cate2);
  }

  /**
   * The component and field count go straight to ViewDataBinding unchanged.
   */
  public ItemVodSubCate2Binding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
