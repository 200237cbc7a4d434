/*
 * Declares the abstract data binding for a bitrate dialog item, with one name TextView and the
 * PlayUrlItem to show. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_vod_bitrate_dialog. The bind overloads end in ViewDataBinding.bind with the same
 * layout, and the library's result is cast to this type.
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
import com.solrenix.film.video.data.PlayUrlItem;

public abstract class ItemVodBitrateDialogBinding extends ViewDataBinding {
  /**
   * Item to show; it stays null until assigned.
   */
  public PlayUrlItem mPlayUrlItem;

  public final TextView nameView;

  public ItemVodBitrateDialogBinding(View _root, TextView nameView) {
    // Passes no component and zero observable local fields to ViewDataBinding.
    super(null, _root, 0);
    this.nameView = nameView;
  }

  /**
   * Inflates with no component.
   */
  @NonNull
  public static ItemVodBitrateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemVodBitrateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no component, so no layout params from a parent are applied.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemVodBitrateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths with a component end here or in the overload below, and each names the
    // layout resource.
    return (ItemVodBitrateDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_bitrate_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVodBitrateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemVodBitrateDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_bitrate_dialog, null, false, component);
  }

  /**
   * Binds an existing view from the same layout.
   */
  public static ItemVodBitrateDialogBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemVodBitrateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_vod_bitrate_dialog layout.
    return (ItemVodBitrateDialogBinding) ViewDataBinding.bind(component, view, R.layout.item_vod_bitrate_dialog);
  }
}
