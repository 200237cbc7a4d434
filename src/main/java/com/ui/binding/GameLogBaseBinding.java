/*
 * Declares the fields shared by game-log row bindings: six row views filled in by a subclass, and
 * a gameLog value that the subclass reads when it binds. Every static inflate and bind method ends
 * in the data binding library's inflateInternal or bind for the item_game_logs layout. The
 * overloads without a component forward a null component to the versions that make that call.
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
import com.solrenix.film.sb.data.GameLog;

public abstract class GameLogBaseBinding extends ViewDataBinding {

  public final ShapeableImageView gameIcon;

  public final TextView betAtView;

  public final TextView betMapView;

  public final TextView categoryView;

  public final TextView gameNameView;

  public final TextView profitView;

  public GameLog gameLog;

  public GameLogBaseBinding(View _root, ShapeableImageView gameIcon, TextView categoryView,
      TextView betMapView, TextView profitView, TextView betAtView, TextView gameNameView) {
    // No binding component is passed and the local field count is 0, so this binding observes no
    // fields of its own.
    super(null, _root, 0);
    this.gameIcon = gameIcon;
    this.categoryView = categoryView;
    this.betMapView = betMapView;
    this.profitView = profitView;
    this.betAtView = betAtView;
    this.gameNameView = gameNameView;
  }

  @NonNull
  public static GameLogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static GameLogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GameLogBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_game_logs, root, attachToRoot, component);
  }

  @NonNull
  public static GameLogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static GameLogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This variant inflates with no parent and never attaches, and it is the one inflate(inflater)
    // reaches with a null component.
    return (GameLogBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_game_logs, null, false, component);
  }

  public static GameLogBaseBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static GameLogBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameLogBaseBinding)bind(component, view, R.layout.item_game_logs);
  }
}
