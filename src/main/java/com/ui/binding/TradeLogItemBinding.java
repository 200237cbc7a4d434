/*
 * Declares the binding for a trade-log row in the item_trade_logs layout, holding four TextViews
 * and an mTradeItem value for a subclass to fill. Each inflate and bind overload either forwards a
 * null component or, in the component variants, calls the data binding library with that layout id
 * and casts the result.
 */
package com.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.TradeItem;

public abstract class TradeLogItemBinding extends ViewDataBinding {

  public final TextView chargeRateView;

  public final TextView typeAccountView;

  public final TextView typeIconView;

  public final TextView typeNameView;

  public TradeItem mTradeItem;

  public TradeLogItemBinding(View _root, TextView chargeRateView, TextView typeAccountView,
      TextView typeIconView, TextView typeNameView) {
    // Passing 0 as the local field count means the binding watches no observable fields itself.
    super(null, _root, 0);
    this.chargeRateView = chargeRateView;
    this.typeAccountView = typeAccountView;
    this.typeIconView = typeIconView;
    this.typeNameView = typeNameView;
  }

  @NonNull
  public static TradeLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TradeLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TradeLogItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trade_logs, root, attachToRoot, component);
  }

  @NonNull
  public static TradeLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TradeLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This variant inflates without a parent and never attaches, and it is the one
    // inflate(inflater) reaches with a null component.
    return (TradeLogItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trade_logs, null, false, component);
  }

  public static TradeLogItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TradeLogItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeLogItemBinding)bind(component, view, R.layout.item_trade_logs);
  }
}
