/*
 * Abstract data-binding holder for the income log row layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the item_income_logs layout id. The bind overloads ask
 * ViewDataBinding for the binding attached to an already inflated view of that layout. Concrete
 * subclasses pass in the three text views, and the row's GameProfit goes in mGameProfit.
 */
package com.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.sb.data.GameProfit;

public abstract class IncomeLogItemBinding extends ViewDataBinding {
  public final TextView amountText;

  public final TextView timeText;

  public final TextView titleText;

  /**
   * Holds the row's GameProfit for subclass bindings; no code in this class reads or writes it.
   */
  public GameProfit mGameProfit;

  public IncomeLogItemBinding(View root, TextView amountText, TextView timeText,
      TextView titleText) {
    // Passes a null binding component and zero observed local fields, so this base class registers
    // no property listeners of its own.
    super(null, root, 0);
    this.amountText = amountText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @NonNull
  public static IncomeLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static IncomeLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With two arguments this resolves to the (inflater, component) overload, so the row is
    // inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static IncomeLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.solrenix.film.sb.R.layout.item_income_logs, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncomeLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.solrenix.film.sb.R.layout.item_income_logs, null, false, component);
  }

  public static IncomeLogItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static IncomeLogItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncomeLogItemBinding)ViewDataBinding.bind(component, view, com.solrenix.film.sb.R.layout.item_income_logs);
  }
}
