/*
 * Abstract data-binding base for the item_game layout, holding one ShapeableImageView and the
 * bound ItemGame. The static inflate and bind overloads all funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, both keyed on R.layout.item_game.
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
import com.solrenix.film.sb.data.ItemGame;

public abstract class GameItemBinding extends ViewDataBinding {
  public ItemGame mItem;

  public final ShapeableImageView imageView;

  public GameItemBinding(View root_, ShapeableImageView imageView) {
    // No binding component and zero observed local fields are passed to the superclass.
    super(null, root_, 0);
    this.imageView = imageView;
  }

  @NonNull
  public static GameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The null argument selects the (inflater, Object component) overload, so the view is inflated
    // with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static GameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root_, boolean attachToRoot) {
    return inflate(inflater, root_, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static GameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root_, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the data-binding runtime maps item_game to a subclass of this type.
    return (GameItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_game, root_, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GameItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_game, null, false, component);
  }

  public static GameItemBinding bind(@NonNull View view) {
    // The component-taking overload does the binding.
    return bind(view, null);
  }

  @Deprecated
  public static GameItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameItemBinding)ViewDataBinding.bind(component, view, R.layout.item_game);
  }
}
