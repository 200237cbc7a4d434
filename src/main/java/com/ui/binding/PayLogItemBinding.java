/*
 * Abstract data-binding holder for the pay log row layout. All inflate overloads end in
 * ViewDataBinding.inflateInternal with the item_pay_logs layout id, and bind fetches the binding
 * tied to an already inflated view of that layout. Subclasses supply the four text views, and the
 * row's PayOrder is kept in mPayOrder.
 */
package com.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.sb.data.PayOrder;

public abstract class PayLogItemBinding extends ViewDataBinding {
  public final TextView amountText;

  public final TextView statusText;

  public final TextView timeText;

  public final TextView titleText;

  /**
   * The row's PayOrder for subclass bindings; nothing in this class reads it.
   */
  public PayOrder mPayOrder;

  /**
   * The argument order is status, amount, time, title, which differs from the field order, so
   * callers must pass the views in exactly this order.
   */
  public PayLogItemBinding(View root, TextView statusText, TextView amountText, TextView timeText,
      TextView titleText) {
    super(null, root, 0);
    this.statusText = statusText;
    this.amountText = amountText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @NonNull
  public static PayLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PayLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This call resolves to the two-argument (inflater, component) overload, which inflates with a
    // null parent and does not attach.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static PayLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.solrenix.film.sb.R.layout.item_pay_logs, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PayLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.solrenix.film.sb.R.layout.item_pay_logs, null, false, component);
  }

  public static PayLogItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static PayLogItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PayLogItemBinding)ViewDataBinding.bind(component, view, com.solrenix.film.sb.R.layout.item_pay_logs);
  }
}
