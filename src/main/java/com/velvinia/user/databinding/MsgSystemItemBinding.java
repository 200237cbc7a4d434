/*
 * Abstract data binding for the item_msg_system layout, exposing its avatar, title and time views
 * plus the MsgSystemItem being shown. Each inflate and bind overload passes that layout id to
 * ViewDataBinding and casts the result to this type; the overloads without a component pass null
 * for it.
 */
package com.velvinia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.user.R;
import com.solrenix.film.user.data.MsgSystemItem;

public abstract class MsgSystemItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  /**
   * Plain public field; assigning it does not request a rebind.
   */
  public MsgSystemItem item;

  public MsgSystemItemBinding(View _root, ShapeableImageView avatarImage, TextView titleText,
      TextView timeText) {
    // No binding component and no observed local fields.
    super(null, _root, 0);
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  @NonNull
  public static MsgSystemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static MsgSystemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return (MsgSystemItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_msg_system, root, attachToRoot, component);
  }

  @NonNull
  public static MsgSystemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static MsgSystemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (MsgSystemItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_msg_system, null, false, component);
  }

  public static MsgSystemItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static MsgSystemItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view rather than inflating one.
    return (MsgSystemItemBinding) ViewDataBinding.bind(component, view, R.layout.item_msg_system);
  }
}
