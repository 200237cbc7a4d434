/*
 * Data-binding class for the item_vod_tip layout with a single public VodTip field and no view
 * fields. The inflate and bind overloads forward to ViewDataBinding with that layout id and cast
 * what comes back to this type. The constructor passes its three arguments to the base class,
 * reordering root and field count to the base signature.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodTip;

public abstract class ItemVodTipBinding2 extends ViewDataBinding {
  /**
   * A plain mutable field. Changing it triggers nothing in this class.
   */
  public VodTip tip;

  /**
   * Calls the Object-component overload with null, so the view is inflated without a parent or
   * attachment.
   */
  @NonNull
  public static ItemVodTipBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemVodTipBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemVodTipBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attach false, the caller is responsible for adding the returned root view
    // anywhere.
    return (ItemVodTipBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_tip, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemVodTipBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVodTipBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_tip, root, attachToRoot, component);
  }

  /**
   * Casts the result of ViewDataBinding.bind, so the view must come from item_vod_tip.
   */
  public static ItemVodTipBinding2 bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemVodTipBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (ItemVodTipBinding2)ViewDataBinding.bind(component, view, R.layout.item_vod_tip);
  }

  /**
   * Forwards all three arguments to ViewDataBinding as given.
   */
  public ItemVodTipBinding2(Object _bindingComponent, int _localFieldCount, View _root) {
    // The base constructor takes root before field count, the reverse of this constructor's
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
