/*
 * Abstract base binding for the play-source detail row layout. It holds the three text views and
 * the source item field that a generated subclass fills. Every inflate and bind helper delegates
 * to ViewDataBinding using the item_vod_source_detail layout. The overloads without a component
 * pass null, so the default binding component is used.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodPlaySourcesItem;

public abstract class VodSourceDetailBinding extends ViewDataBinding {

  public final TextView durationView;

  public final TextView nameView;

  public final TextView sizeView;

  public VodPlaySourcesItem mSourceItem;

  /**
   * Passes a null component and 0 observed local fields to ViewDataBinding, so this binding
   * watches no observable fields of its own.
   */
  public VodSourceDetailBinding(View _root, TextView durationView, TextView nameView, TextView sizeView) {
    super(null, _root, 0);
    this.durationView = durationView;
    this.nameView = nameView;
    this.sizeView = sizeView;
  }

  @NonNull
  public static VodSourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component to the deprecated overload, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static VodSourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VodSourceDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_source_detail, root, attachToRoot, component);
  }

  @NonNull
  public static VodSourceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, so the caller must add the root view itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static VodSourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VodSourceDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_source_detail, null, false, component);
  }

  public static VodSourceDetailBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static VodSourceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_vod_source_detail.
    return (VodSourceDetailBinding) ViewDataBinding.bind(component, view, R.layout.item_vod_source_detail);
  }
}
