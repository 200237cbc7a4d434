/*
 * Base binding for the cinema source dialog item layout. It holds the title and subtitle views and
 * a public play-url item field. Every inflate overload ends in inflateInternal and every bind
 * overload in ViewDataBinding.bind, all with item_cinema_source_dialog, and each result is cast to
 * this type.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.b.bk.BKTextView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.CinemaPlayUrlItem;

public abstract class CinemaSourceDialogBinding extends ViewDataBinding {
  public final BKTextView titleText;

  public final TextView subtitleText;

  public CinemaPlayUrlItem mPlayUrlItem;

  public CinemaSourceDialogBinding(View root, BKTextView titleText, TextView subtitleText) {
    super(null, root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static CinemaSourceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The null resolves to the (inflater, component) overload, so this inflates with no parent, no
    // attach and no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static CinemaSourceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and passes a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CinemaSourceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag are passed straight through to inflateInternal with this item's
    // layout.
    return (CinemaSourceDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cinema_source_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CinemaSourceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CinemaSourceDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cinema_source_dialog, null, false, component);
  }

  public static CinemaSourceDialogBinding bind(@NonNull View view) {
    // Binds an existing view with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static CinemaSourceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CinemaSourceDialogBinding) ViewDataBinding.bind(component, view, R.layout.item_cinema_source_dialog);
  }
}
