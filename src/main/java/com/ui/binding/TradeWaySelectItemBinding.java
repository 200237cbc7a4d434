/*
 * Abstract data-binding holder for the row that offers a trade account to pick. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with the item_trade_way_select layout id,
 * and bind fetches the binding already tied to an inflated view of that layout. Subclasses provide
 * the icon image and three text views, and the row's TradeAccount goes in mTradeAccount.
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
import com.solrenix.film.sb.data.TradeAccount;

public abstract class TradeWaySelectItemBinding extends ViewDataBinding {
  public final ShapeableImageView iconImage;

  public final TextView labelText;

  public final TextView nameText;

  public final TextView detailText;

  /**
   * The row's TradeAccount for subclass bindings; this class itself never reads it.
   */
  public TradeAccount mTradeAccount;

  /**
   * Parameters run icon, name, detail, label, which differs from the field order, so callers must
   * pass the views in this order.
   */
  public TradeWaySelectItemBinding(View root, ShapeableImageView iconImage, TextView nameText,
      TextView detailText, TextView labelText) {
    super(null, root, 0);
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.detailText = detailText;
    this.labelText = labelText;
  }

  @NonNull
  public static TradeWaySelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TradeWaySelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload, so the row is inflated without a parent and
    // not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static TradeWaySelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.solrenix.film.sb.R.layout.item_trade_way_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TradeWaySelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.solrenix.film.sb.R.layout.item_trade_way_select, null, false, component);
  }

  public static TradeWaySelectItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TradeWaySelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding registered for this layout, cast to this type.
    return (TradeWaySelectItemBinding)ViewDataBinding.bind(component, view, com.solrenix.film.sb.R.layout.item_trade_way_select);
  }
}
