/*
 * Data-binding class for the item_vod_episode_popup layout, holding a Lottie animation view and a
 * public episode field. Its inflate and bind overloads delegate to ViewDataBinding with that
 * layout id and cast the result. The constructor passes a null component and zero local fields to
 * the base class and keeps the animation view.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodEpisodeItem;

public abstract class ItemVodEpisodePopupBinding extends ViewDataBinding {
  /**
   * Plain mutable field with no setter or listener here, so assigning it does not by itself update
   * the view.
   */
  public VodEpisodeItem episode;

  public final LottieAnimationView animationView;

  /**
   * Stores the animation view as given. The base constructor receives a null component and a field
   * count of zero.
   */
  public ItemVodEpisodePopupBinding(View root, LottieAnimationView animationView) {
    super(null, root, 0);
    this.animationView = animationView;
  }

  /**
   * Uses the Object-component overload with null, giving an unparented, unattached view.
   */
  @NonNull
  public static ItemVodEpisodePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemVodEpisodePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemVodEpisodePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the new view without a parent.
    return (ItemVodEpisodePopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_episode_popup, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemVodEpisodePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVodEpisodePopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_episode_popup, root, attachToRoot, component);
  }

  /**
   * The result is cast from ViewDataBinding.bind, so a view from some other layout can fail here
   * with ClassCastException.
   */
  public static ItemVodEpisodePopupBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemVodEpisodePopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVodEpisodePopupBinding)ViewDataBinding.bind(component, view, R.layout.item_vod_episode_popup);
  }
}
