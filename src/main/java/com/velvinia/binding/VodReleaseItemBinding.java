/*
 * Base binding for the VOD release item layout, holding the SimpleVodProList view and a public
 * VodRelease field. Its inflate overloads go through inflateInternal and its bind overloads
 * through ViewDataBinding.bind, each with item_vod_release, and each result is cast to this type.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.c.ui.widget.SimpleVodProList;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodRelease;

public abstract class VodReleaseItemBinding extends ViewDataBinding {
  public final SimpleVodProList vodProList;

  public VodRelease mVodRelease;

  public VodReleaseItemBinding(View root, SimpleVodProList vodProList) {
    super(null, root, 0);
    this.vodProList = vodProList;
  }

  @NonNull
  public static VodReleaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Picks the (inflater, component) overload with a null component: no parent and no attach.
    return inflate(inflater, null);
  }

  @NonNull
  public static VodReleaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching follows attachToRoot; the component is null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static VodReleaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VodReleaseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_release, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VodReleaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (VodReleaseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_release, null, false, component);
  }

  public static VodReleaseItemBinding bind(@NonNull View view) {
    // Binds an already inflated view with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static VodReleaseItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VodReleaseItemBinding) ViewDataBinding.bind(component, view, R.layout.item_vod_release);
  }
}
