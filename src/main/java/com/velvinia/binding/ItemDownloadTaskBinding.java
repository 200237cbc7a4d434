/*
 * Declares the typed view holder for the download-task row layout. It keeps five child views and
 * the current VodDownloadItem, leaves setItem for a subclass to implement, and offers static
 * inflate and bind entry points. Each entry point funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_download_task, passing a null component unless the
 * caller supplies one.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.c.data.VodDownloadItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;

public abstract class ItemDownloadTaskBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @Nullable
  public VodDownloadItem downloadItem;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView progressView;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final ShapeableImageView thumbnail;

  public ItemDownloadTaskBinding(final View _root, final ImageView coverImage,
      final ShapeableImageView thumbnail, final TextView progressView, final TextView stateView,
      final TextView nameView) {
    // No binding component and zero observed local fields, so the library watches nothing inside
    // the item itself.
    super(null, _root, 0);
    this.coverImage = coverImage;
    this.thumbnail = thumbnail;
    this.progressView = progressView;
    this.stateView = stateView;
    this.nameView = nameView;
  }

  /**
   * The implementation stores the item and schedules a rebind; writing downloadItem directly skips
   * that request, so the views would not refresh.
   */
  public abstract void setItem(@Nullable VodDownloadItem downloadItem);

  @NonNull
  public static ItemDownloadTaskBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemDownloadTaskBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return (ItemDownloadTaskBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_download_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownloadTaskBinding inflate(@NonNull final LayoutInflater inflater) {
    // With two arguments the only match is the LayoutInflater, Object overload, so this inflates
    // without a parent and without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemDownloadTaskBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return (ItemDownloadTaskBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_download_task, null, false, component);
  }

  public static ItemDownloadTaskBinding bind(@NonNull final View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemDownloadTaskBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (ItemDownloadTaskBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_download_task);
  }
}
