/*
 * Abstract data binding for the item_trade_account_img layout, holding three image views and the
 * bound ItemAccountImg. The static inflate overloads build a view from that layout and the bind
 * overloads wrap an existing one, both through ViewDataBinding and a cast to this type. getImg
 * reads back the stored item.
 */
package com.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.ItemAccountImg;

public abstract class ItemTradeAccountImgBinding extends ViewDataBinding {
  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final ImageView imageThird;

  /**
   * Nothing in this class assigns it, so it stays null until other code sets it.
   */
  public ItemAccountImg mAccountImg;

  /** The bound image item; setImg stores it. */
  public ItemAccountImg getImg() {
    // Returns null until an item has been assigned.
    return mAccountImg;
  }

  public ItemTradeAccountImgBinding(View root, ImageView imageFirst, ImageView imageSecond,
      ImageView imageThird) {
    // The base is given no binding component and zero observed fields.
    super(null, root, 0);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
  }

  @NonNull
  public static ItemTradeAccountImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemTradeAccountImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and no attaching, the view comes back detached and without its XML layout
    // params.
    return (ItemTradeAccountImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trade_account_img, null, false, bindingComponent);
  }

  @NonNull
  public static ItemTradeAccountImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ItemTradeAccountImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ItemTradeAccountImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trade_account_img, parent, attachToParent, bindingComponent);
  }

  public static ItemTradeAccountImgBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemTradeAccountImgBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Both bind forms end here; the layout ID decides which binding the base creates.
    return (ItemTradeAccountImgBinding)bind(bindingComponent, view, R.layout.item_trade_account_img);
  }
}
