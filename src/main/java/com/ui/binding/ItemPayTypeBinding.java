/*
 * Abstract data binding for the item_pay_type layout, exposing a shaped icon, a name text and the
 * bound PayType. Every inflate and bind overload ends in a ViewDataBinding call with that layout
 * ID, and the cast requires the binding made for the layout to extend this class.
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
import com.solrenix.film.sb.data.PayType;

public abstract class ItemPayTypeBinding extends ViewDataBinding {
  public final ShapeableImageView typeIcon;

  public final TextView typeName;

  /**
   * This class only declares the field; it never reads or writes it.
   */
  public PayType mPayType;

  public ItemPayTypeBinding(View root, ShapeableImageView typeIcon, TextView typeName) {
    // The base receives a null component and zero observed fields.
    super(null, root, 0);
    this.typeIcon = typeIcon;
    this.typeName = typeName;
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add the view itself.
    return (ItemPayTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_type, null, false, bindingComponent);
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent true and a parent given, the new view is added to that parent as a
    // child.
    return (ItemPayTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_type, parent, attachToParent, bindingComponent);
  }

  public static ItemPayTypeBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemPayTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemPayTypeBinding)bind(bindingComponent, view, R.layout.item_pay_type);
  }
}
