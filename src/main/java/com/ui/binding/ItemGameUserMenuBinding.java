/*
 * Abstract data binding for the item_game_user_menu layout, keeping a menu icon and the bound
 * UserMenuItem. The inflate and bind overloads pass that layout ID to ViewDataBinding and cast
 * what comes back, so a binding of another class fails with ClassCastException.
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
import com.solrenix.film.sb.data.UserMenuItem;

public abstract class ItemGameUserMenuBinding extends ViewDataBinding {
  public final ImageView menuIcon;

  /**
   * This class never writes the menu item; outside code assigns it.
   */
  public UserMenuItem mMenuItem;

  public ItemGameUserMenuBinding(View root, ImageView menuIcon) {
    super(null, root, 0);
    this.menuIcon = menuIcon;
  }

  @NonNull
  public static ItemGameUserMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null component, which in turn inflates with no parent and without
    // attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemGameUserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemGameUserMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_game_user_menu, null, false, bindingComponent);
  }

  @NonNull
  public static ItemGameUserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ItemGameUserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // A parent supplies layout params for the root; attachToParent true also adds the view to that
    // parent.
    return (ItemGameUserMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_game_user_menu, parent, attachToParent, bindingComponent);
  }

  public static ItemGameUserMenuBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemGameUserMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout ID tells the base which binding class to build for the view.
    return (ItemGameUserMenuBinding)bind(bindingComponent, view, R.layout.item_game_user_menu);
  }
}
