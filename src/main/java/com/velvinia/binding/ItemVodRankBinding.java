/*
 * Declares the data-binding type for the item_vod_rank layout, holding its rank list view and a
 * VodRank item. Static factories either inflate that layout or attach to an existing view. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, each given the item_vod_rank layout id, with the result cast to this type.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.c.ui.widget.SimpleVodNoSpaceList;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodRank;

public abstract class ItemVodRankBinding extends ViewDataBinding {
  public final SimpleVodNoSpaceList rankList;

  /**
   * Rank item this binding displays. It is public and not final, so it can be replaced after
   * construction.
   */
  public VodRank mRank;

  public ItemVodRankBinding(View _root, SimpleVodNoSpaceList rankList) {
    // A null component and zero observed local fields are passed to the base class.
    super(null, _root, 0);
    this.rankList = rankList;
  }

  /**
   * Delegates with a null component, so inflation goes through ViewDataBinding.DVv with the default lookup.
   */
  @NonNull
  public static ItemVodRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemVodRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the deprecated overload with a null
    // component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemVodRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVodRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVodRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemVodRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_rank, null, false, component);
  }

  public static ItemVodRankBinding bind(@NonNull View view) {
    // Delegates with a null component to the deprecated overload.
    return bind(view, null);
  }

  @Deprecated
  public static ItemVodRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVodRankBinding) ViewDataBinding.bind(component, view, R.layout.item_vod_rank);
  }
}
