/*
 * Base class for the data binding of the game section item layout. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_game_section
 * and casts the result to this type. The overloads that take no component pass null to the
 * deprecated ones that do. rootLayout is the one view handed in, and mGame holds the bound Game.
 */
package com.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.Game;

public abstract class GameSectionItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A plain public field: assigning it runs no code, so nothing in this class marks the binding
   * dirty when it changes.
   */
  public Game mGame;

  public GameSectionItemBinding(View _root, LinearLayout rootLayout) {
    // Passes no binding component and 0 as the number of observed local fields.
    super(null, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static GameSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No binding component is passed.
    // Delegates with a null component, inflating without a parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static GameSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The call only delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static GameSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding generated for item_game_section being a subclass of this one.
    return (GameSectionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_game_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GameSectionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_game_section, null, false, component);
  }

  /**
   * Delegates with a null component.
   */
  public static GameSectionItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static GameSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from item_game_section, using the given
    // component.
    return (GameSectionItemBinding) ViewDataBinding.bind(component, view, R.layout.item_game_section);
  }
}
