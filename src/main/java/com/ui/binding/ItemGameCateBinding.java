/*
 * Abstract data binding for the item_game_cate layout, holding two image views and a Game. Each
 * static inflate or bind overload passes that layout ID to ViewDataBinding and casts the result,
 * so the binding created for the layout must extend this class.
 */
package com.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.Game;

public abstract class ItemGameCateBinding extends ViewDataBinding {
  public final ShapeableImageView cateIcon;

  public final ShapeableImageView cateImage;

  /**
   * Nothing in this class writes the game; it is assigned from outside.
   */
  public Game mGame;

  public ItemGameCateBinding(View root, ShapeableImageView cateIcon,
      ShapeableImageView cateImage) {
    // Passes no binding component and a count of zero observed fields to the base.
    super(null, root, 0);
    this.cateIcon = cateIcon;
    this.cateImage = cateImage;
  }

  @NonNull
  public static ItemGameCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemGameCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent the view is created detached, and the layout params in its XML root are
    // not applied.
    return (ItemGameCateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_game_cate, null, false, bindingComponent);
  }

  @NonNull
  public static ItemGameCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ItemGameCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When a parent is given it supplies layout params for the root, and attachToParent true also
    // adds the view to it.
    return (ItemGameCateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_game_cate, parent, attachToParent, bindingComponent);
  }

  public static ItemGameCateBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemGameCateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemGameCateBinding)bind(bindingComponent, view, R.layout.item_game_cate);
  }
}
