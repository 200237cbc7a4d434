package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.CinemaCommon;

/**
 * Abstract binding for item_vod_cinema2. It exposes the title and subtitle views and holds the
 * CinemaCommon variable.
 */
public abstract class ItemVodCinema2Binding extends ViewDataBinding {
  public final TextView subtitle;

  public final TextView title;

  public CinemaCommon mVod;

  /**
   * The subtitle comes before the title. Callers must keep this order, because both parameters are
   * TextViews and the compiler cannot catch a swap.
   */
  public ItemVodCinema2Binding(View _root, TextView subtitle, TextView title) {
    super(null, _root, 0);
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Delegates with a null component to the deprecated overload that does the inflating.
   */
  @NonNull
  public static ItemVodCinema2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemVodCinema2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Casting the result requires that item_vod_cinema2 maps to this class.
   */
  @NonNull
  @Deprecated
  public static ItemVodCinema2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVodCinema2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_cinema2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVodCinema2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemVodCinema2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_cinema2, null, false, component);
  }

  public static ItemVodCinema2Binding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * The view must be the root of item_vod_cinema2, or the cast fails.
   */
  @Deprecated
  public static ItemVodCinema2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVodCinema2Binding) ViewDataBinding.bind(component, view, R.layout.item_vod_cinema2);
  }
}
