/*
 * Abstract data binding for the item_msg_interactive layout, exposing six child views and the
 * MsgInteractiveItem being shown. Every static factory funnels into either
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id and casts the
 * result, so the layout must produce a binding of this type or the cast throws ClassCastException.
 * The overloads without a component argument pass null for it.
 */
package com.velvinia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.b.bk.BKTextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.user.R;
import com.solrenix.film.user.data.MsgInteractiveItem;

public abstract class MsgInteractiveItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final BKTextView actionButton;

  @NonNull
  public final TextView statusText;

  /**
   * Public and mutable, with no setter here; assigning it directly does not by itself schedule a
   * rebind.
   */
  public MsgInteractiveItem item;

  public MsgInteractiveItemBinding2(View _root, ShapeableImageView avatarImage, TextView titleText,
      TextView timeText, TextView subtitleText, BKTextView actionButton, TextView statusText) {
    // No data binding component and zero local observable fields, so this binding watches no
    // observables of its own.
    super(null, _root, 0);
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.timeText = timeText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.statusText = statusText;
  }

  @NonNull
  public static MsgInteractiveItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static MsgInteractiveItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with it false, root only supplies
    // layout parameters.
    return (MsgInteractiveItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_msg_interactive, root, attachToRoot, component);
  }

  @NonNull
  public static MsgInteractiveItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static MsgInteractiveItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout parameters declared on the inflated root are not applied
    // until it is added to one.
    return (MsgInteractiveItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_msg_interactive, null, false, component);
  }

  public static MsgInteractiveItemBinding2 bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static MsgInteractiveItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating a new one.
    return (MsgInteractiveItemBinding2) ViewDataBinding.bind(component, view, R.layout.item_msg_interactive);
  }
}
