/*
 * Abstract data-binding base for the item_vod_search_history layout, holding the search keyword as
 * a plain String in mKeyword. The inflate overloads without a component forward null to the
 * deprecated ones, which call inflateInternal with R.layout.item_vod_search_history. bind works
 * the same way through ViewDataBinding.bind. No setter for the keyword is declared here.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;

public abstract class VodSearchHistoryBinding extends ViewDataBinding {
  /**
   * Null until assigned; nothing here reads it or pushes it to a view.
   */
  public String mKeyword;

  public VodSearchHistoryBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VodSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater, attachToRoot has an effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static VodSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VodSearchHistoryBinding>inflateInternal(inflater, R.layout.item_vod_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static VodSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static VodSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VodSearchHistoryBinding>inflateInternal(inflater, R.layout.item_vod_search_history, null, false, component);
  }

  public static VodSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static VodSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from item_vod_search_history, since the result is cast to
    // this type.
    return (VodSearchHistoryBinding)bind(component, view, R.layout.item_vod_search_history);
  }
}
