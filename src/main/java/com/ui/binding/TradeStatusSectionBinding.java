/*
 * Abstract data-binding base for the item_trade_status_section layout, carrying the bound
 * TradeStatus in mTradeStatus. Its static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed on that layout, with a null
 * component unless the caller passes one.
 */
package com.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.TradeStatus;

public abstract class TradeStatusSectionBinding extends ViewDataBinding {

  public TradeStatus mTradeStatus;

  public TradeStatusSectionBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    // The superclass takes the root before the local field count, so the two arguments go in the
    // reverse of this constructor's order.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TradeStatusSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload below does the inflation.
    return inflate(inflater, null);
  }

  @NonNull
  public static TradeStatusSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing null as the component leaves the four-argument overload as the single place that
    // inflates with a parent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static TradeStatusSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TradeStatusSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trade_status_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TradeStatusSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TradeStatusSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trade_status_section, null, false, component);
  }

  public static TradeStatusSectionBinding bind(@NonNull View view) {
    // The two-argument overload does the binding, here with no component.
    return bind(view, null);
  }

  @Deprecated
  public static TradeStatusSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the data-binding runtime maps this layout to a subclass of this type.
    return (TradeStatusSectionBinding)ViewDataBinding.bind(component, view, R.layout.item_trade_status_section);
  }
}
