/*
 * Data-binding holder for item_video_group, with cover image, subtitle and title views plus a
 * VideoDetail slot. Each static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind using item_video_group and casts the returned binding to this type. Where
 * the caller gives no component, null is used.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoDetail;

public abstract class VideoGroupItemBinding extends ViewDataBinding {
  public final ShapeableImageView cover;

  public final TextView subtitleText;

  public final TextView titleText;

  public VideoDetail mDetail;

  public VideoGroupItemBinding(View _root,
      ShapeableImageView cover, TextView subtitleText, TextView titleText) {
    // A local field count of zero means ViewDataBinding tracks no observable fields for this
    // binding, and no component is supplied.
    super(null, _root, 0);
    this.cover = cover;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static VideoGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegation passes a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static VideoGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only uses it for layout
    // parameters.
    return (VideoGroupItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_group, root, attachToRoot, component);
  }

  @NonNull
  public static VideoGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root defaults to null and attachToRoot to false through the deprecated two-argument
    // overload.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static VideoGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VideoGroupItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_group, null, false, component);
  }

  public static VideoGroupItemBinding bind(@NonNull View view) {
    // Maps an existing view rather than inflating one, and passes null as the component.
    return bind(view, null);
  }

  @Deprecated
  public static VideoGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoGroupItemBinding) ViewDataBinding.bind(component, view, R.layout.item_video_group);
  }
}
