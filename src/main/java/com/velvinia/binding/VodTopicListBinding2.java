/*
 * Abstract data-binding base for the item_vod_topic_list2 layout, holding a VodCommon in mVod with
 * no setter declared. Each inflate overload ends in inflateInternal and each bind overload in
 * ViewDataBinding.bind, both with R.layout.item_vod_topic_list2. The non-deprecated forms pass a
 * null component so the layout id appears in only one call per path.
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

public abstract class VodTopicListBinding2 extends ViewDataBinding {
  public VodCommon mVod;

  /**
   * Parameters are passed up as (component, root, count), reordering the (component, count, root)
   * this constructor receives.
   */
  public VodTopicListBinding2(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VodTopicListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static VodTopicListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VodTopicListBinding2>inflateInternal(inflater, R.layout.item_vod_topic_list2, root, attachToRoot, component);
  }

  @NonNull
  public static VodTopicListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row view is returned detached, ready for a caller such as a list adapter
    // to attach.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static VodTopicListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VodTopicListBinding2>inflateInternal(inflater, R.layout.item_vod_topic_list2, null, false, component);
  }

  public static VodTopicListBinding2 bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static VodTopicListBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_vod_topic_list2.
    return (VodTopicListBinding2)bind(component, view, R.layout.item_vod_topic_list2);
  }
}
