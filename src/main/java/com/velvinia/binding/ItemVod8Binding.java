/*
 * Declares the typed holder for the R.layout.item_vod8 row: a subtitle text view, a title text
 * view and the Vod8 value to display. The static inflate and bind overloads all funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout, with a null component
 * unless one is supplied.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.Vod8;

public abstract class ItemVod8Binding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @Nullable
  public Vod8 vod8;

  public ItemVod8Binding(final View _root, final TextView subtitleText,
      final TextView titleText) {
    // Passes no binding component and zero observed local fields, so the library watches nothing
    // inside vod8.
    super(null, _root, 0);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemVod8Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemVod8Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return (ItemVod8Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_vod8, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVod8Binding inflate(@NonNull final LayoutInflater inflater) {
    // Resolves to the LayoutInflater, Object overload, inflating with no parent and attachToRoot
    // false.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemVod8Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return (ItemVod8Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_vod8, null, false, component);
  }

  public static ItemVod8Binding bind(@NonNull final View view) {
    // Delegates with a null component to the overload that hands the view and layout id to
    // ViewDataBinding.bind.
    return bind(view, null);
  }

  @Deprecated
  public static ItemVod8Binding bind(@NonNull final View view, @Nullable final Object component) {
    return (ItemVod8Binding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_vod8);
  }
}
