/*
 * Abstract data-binding base for item_vod_recommend with a single VodCommon slot and no view
 * fields, so callers reach its views only through the root. Inflation overloads go to
 * ViewDataBinding.inflateInternal and binding overloads to ViewDataBinding.bind, each casting the
 * result to this type.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;

/**
 * Data-bound item for the recommend layout; the concrete layout binding is resolved through
 * ViewDataBinding from item_vod_recommend.
 */
public abstract class RecommendVodItemBinding extends ViewDataBinding {
  public VodCommon mVod;

  /**
   * Unlike the item bindings here that pass a fixed null component and zero fields, this
   * constructor takes the component and the count of tracked observable fields from the subclass
   * and hands them straight to ViewDataBinding.
   */
  public RecommendVodItemBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecommendVodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The call delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RecommendVodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecommendVodItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendVodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated overload with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RecommendVodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root view stands alone until a caller
    // attaches it.
    return (RecommendVodItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_recommend, null, false, component);
  }

  public static RecommendVodItemBinding bind(@NonNull View view) {
    // Maps an already inflated view and supplies a null component.
    return bind(view, null);
  }

  @Deprecated
  public static RecommendVodItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecommendVodItemBinding) ViewDataBinding.bind(component, view, R.layout.item_vod_recommend);
  }
}
