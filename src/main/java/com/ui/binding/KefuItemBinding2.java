/*
 * Declares the binding for a single-label row in the item_kefu layout: one TextView, plus an mKefu
 * value for a subclass to bind. The inflate and bind overloads without a component pass null
 * through to the versions that call the data binding library with that layout id and cast the
 * result.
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
import com.solrenix.film.sb.data.ItemKeFu;

public abstract class KefuItemBinding2 extends ViewDataBinding {

  public final TextView kefuLabel;

  public ItemKeFu mKefu;

  public KefuItemBinding2(View _root, TextView kefuLabel) {
    // The local field count of 0 means this binding observes no fields of its own.
    super(null, _root, 0);
    this.kefuLabel = kefuLabel;
  }

  @NonNull
  public static KefuItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static KefuItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (KefuItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_kefu, root, attachToRoot, component);
  }

  @NonNull
  public static KefuItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static KefuItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (KefuItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_kefu, null, false, component);
  }

  public static KefuItemBinding2 bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static KefuItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding class to build for the given
    // view.
    return (KefuItemBinding2)bind(component, view, R.layout.item_kefu);
  }
}
