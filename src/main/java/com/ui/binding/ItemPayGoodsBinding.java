/*
 * Abstract data binding for the item_pay_goods layout, with name and price text views and the
 * bound GoodsItem. The overloads narrow to two paths: inflateInternal builds a new view from the
 * layout, and bind wraps an existing one. Each result is cast to this type.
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
import com.solrenix.film.sb.data.GoodsItem;

public abstract class ItemPayGoodsBinding extends ViewDataBinding {
  public final TextView goodsName;

  public final TextView goodsPrice;

  public GoodsItem mGoods;

  public ItemPayGoodsBinding(View root, TextView goodsName, TextView goodsPrice) {
    // Passes no binding component and a count of zero observed fields.
    super(null, root, 0);
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
  }

  @NonNull
  public static ItemPayGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemPayGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the layout params in the root's XML are dropped.
    return (ItemPayGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_goods, null, false, bindingComponent);
  }

  @NonNull
  public static ItemPayGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes a null component through to the four-argument overload.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ItemPayGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ItemPayGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_goods, parent, attachToParent, bindingComponent);
  }

  public static ItemPayGoodsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemPayGoodsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The one-argument bind routes here with a null component.
    return (ItemPayGoodsBinding)bind(bindingComponent, view, R.layout.item_pay_goods);
  }
}
