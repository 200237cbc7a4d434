/*
 * Base class for the data binding of the trade way item layout. The inflate and bind overloads all
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_trade_way and
 * cast the result to this type. The overloads that take no component delegate with null. The
 * constructor takes the logo image and four text views, and mAccount holds the bound TradeAccount.
 */
package com.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.TradeAccount;

public abstract class TradeWayItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  /**
   * Public field with no setter in this class; assigning it runs no code, so it does not mark the
   * binding dirty.
   */
  public TradeAccount mAccount;

  /**
   * Stores the five views handed in by whoever constructs the binding; there is no lookup or null
   * check here.
   */
  public TradeWayItemBinding(View _root, ShapeableImageView logoImage, TextView titleText,
      TextView subtitleText, TextView amountText, TextView statusText) {
    // No binding component, and 0 observed local fields.
    super(null, _root, 0);
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.statusText = statusText;
  }

  @NonNull
  public static TradeWayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No binding component is passed.
    // Calls the two-argument overload with a null component, which inflates without a parent and
    // without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static TradeWayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The call only delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TradeWayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding generated for item_trade_way extends this class.
    return (TradeWayItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trade_way, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TradeWayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, whatever component is given.
    return (TradeWayItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trade_way, null, false, component);
  }

  /**
   * Binds a view already inflated from item_trade_way, with a null component.
   */
  public static TradeWayItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TradeWayItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeWayItemBinding) ViewDataBinding.bind(component, view, R.layout.item_trade_way);
  }
}
