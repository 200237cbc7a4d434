/*
 * Data-binding holder for the item_vod_netflix layout, holding one SimpleVodList view and a
 * VodNetflix slot. The inflate overloads call ViewDataBinding.inflateInternal and the bind
 * overloads call ViewDataBinding.bind, all with that layout id. Each casts what comes back, so a
 * returned binding of another class throws ClassCastException at the cast.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.c.ui.widget.SimpleVodList;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodNetflix;

public abstract class NetflixVodItemBinding extends ViewDataBinding {
  public final SimpleVodList list;

  public VodNetflix mItem;

  public NetflixVodItemBinding(View _root, SimpleVodList list) {
    // Passes no component and zero tracked observable fields, and stores the list view the caller
    // already found.
    super(null, _root, 0);
    this.list = list;
  }

  @NonNull
  public static NetflixVodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only supplies a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NetflixVodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NetflixVodItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_netflix, root, attachToRoot, component);
  }

  @NonNull
  public static NetflixVodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the caller must add
    // the returned root to a hierarchy itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static NetflixVodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NetflixVodItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_netflix, null, false, component);
  }

  public static NetflixVodItemBinding bind(@NonNull View view) {
    // Maps an existing view rather than inflating one.
    return bind(view, null);
  }

  @Deprecated
  public static NetflixVodItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NetflixVodItemBinding) ViewDataBinding.bind(component, view, R.layout.item_vod_netflix);
  }
}
