/*
 * An abstract binding for a bitrate popup item that holds the PlayUrlItem variable. Each static
 * bind and inflate overload goes through the library's bind or inflateInternal with
 * R.layout.item_vod_bitrate_popup and casts the result to this type. The forms without a component
 * pass null.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.PlayUrlItem;

public abstract class ItemVodBitratePopupBinding extends ViewDataBinding {
  public PlayUrlItem mPlayUrlItem;

  public ItemVodBitratePopupBinding(Object _bindingComponent, int _localFieldCount, View _root
      ) {
    // The component and local field count come from the concrete subclass, which fixes how many
    // observable fields the library tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemVodBitratePopupBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemVodBitratePopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding the library creates for this layout id extending this class.
    return (ItemVodBitratePopupBinding)bind(component, view, R.layout.item_vod_bitrate_popup);
  }

  @NonNull
  public static ItemVodBitratePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemVodBitratePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated item is added to root; otherwise root only supplies
    // layout params.
    return (ItemVodBitratePopupBinding)inflateInternal(inflater, R.layout.item_vod_bitrate_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVodBitratePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemVodBitratePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item is inflated detached and without a container's layout
    // params.
    return (ItemVodBitratePopupBinding)inflateInternal(inflater, R.layout.item_vod_bitrate_popup, null, false, component);
  }
}
