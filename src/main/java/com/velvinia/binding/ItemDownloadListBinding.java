/*
 * An abstract binding for a download list row that holds the thumbnail, shaped image, title and
 * duration views plus the current VodDownloadItem. Every static bind and inflate overload ends in
 * the library's bind or inflateInternal with R.layout.item_download_list and casts the result to
 * this type. The overloads without a component pass null for it.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.c.data.VodDownloadItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;

public abstract class ItemDownloadListBinding extends ViewDataBinding {
  public final ImageView thumbnail;

  public final ShapeableImageView shapeImage;

  public final TextView titleText;

  public final TextView durationText;

  public VodDownloadItem mDownloadItem;

  public ItemDownloadListBinding(View _root, ImageView thumbnail, ShapeableImageView shapeImage,
      TextView titleText, TextView durationText) {
    // No binding component and zero local fields are passed, so the library tracks no observable
    // fields for this row.
    super(null, _root, 0);
    this.thumbnail = thumbnail;
    this.shapeImage = shapeImage;
    this.titleText = titleText;
    this.durationText = durationText;
  }

  public abstract void setDownloadItem(VodDownloadItem downloadItem);

  public static ItemDownloadListBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemDownloadListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding the library builds for this layout id extending this class.
    return (ItemDownloadListBinding)bind(component, view, R.layout.item_download_list);
  }

  @NonNull
  public static ItemDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent that the
    // inflated row is added to.
    return (ItemDownloadListBinding)inflateInternal(inflater, R.layout.item_download_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the row gets no layout params from a
    // container until the caller adds it somewhere.
    return (ItemDownloadListBinding)inflateInternal(inflater, R.layout.item_download_list, null, false, component);
  }
}
