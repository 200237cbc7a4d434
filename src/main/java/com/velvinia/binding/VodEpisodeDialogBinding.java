/*
 * Base binding for the episode dialog item layout, holding the Lottie loading animation view and a
 * public episode item field. Every inflate overload ends in inflateInternal and every bind
 * overload in ViewDataBinding.bind, all with item_vod_episode_dialog, and each result is cast to
 * this type.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodEpisodeItem;

public abstract class VodEpisodeDialogBinding extends ViewDataBinding {
  public final LottieAnimationView loadingAnimation;

  public VodEpisodeItem mEpisodeItem;

  public VodEpisodeDialogBinding(View root, LottieAnimationView loadingAnimation) {
    super(null, root, 0);
    this.loadingAnimation = loadingAnimation;
  }

  @NonNull
  public static VodEpisodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload: no parent, not attached, null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static VodEpisodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and supplies a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static VodEpisodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VodEpisodeDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_episode_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VodEpisodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VodEpisodeDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_episode_dialog, null, false, component);
  }

  public static VodEpisodeDialogBinding bind(@NonNull View view) {
    // Delegates with a null component to the overload that binds against item_vod_episode_dialog.
    return bind(view, null);
  }

  @Deprecated
  public static VodEpisodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (VodEpisodeDialogBinding) ViewDataBinding.bind(component, view, R.layout.item_vod_episode_dialog);
  }
}
