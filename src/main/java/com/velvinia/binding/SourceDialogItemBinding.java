/*
 * Data-binding holder for the item_vod_source_dialog layout, with four text views for info, name,
 * size and status and a VodPlaySourcesItem slot. Inflating goes through
 * ViewDataBinding.inflateInternal, and mapping an existing view goes through ViewDataBinding.bind.
 * Both are keyed to that layout and cast to this type, and overloads without a component supply
 * null.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodPlaySourcesItem;

public abstract class SourceDialogItemBinding extends ViewDataBinding {
  public final TextView infoText;

  public final TextView nameText;

  public VodPlaySourcesItem mItem;

  public final TextView sizeText;

  public final TextView statusText;

  public SourceDialogItemBinding(View _root,
      TextView infoText, TextView nameText, TextView sizeText, TextView statusText) {
    // Views arrive already found, and the superclass gets no component and zero tracked observable
    // fields.
    super(null, _root, 0);
    this.infoText = infoText;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.statusText = statusText;
  }

  @NonNull
  public static SourceDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation always goes through the overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SourceDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result of inflateInternal is cast to this class, so a binding of a different class would
    // throw ClassCastException here.
    return (SourceDialogItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_source_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SourceDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With only an inflater, the parent is null and attachToRoot is false, so the caller attaches
    // the returned root.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SourceDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SourceDialogItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_source_dialog, null, false, component);
  }

  public static SourceDialogItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static SourceDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose binding is of some other class fails this cast with ClassCastException.
    return (SourceDialogItemBinding) ViewDataBinding.bind(component, view, R.layout.item_vod_source_dialog);
  }
}
