/*
 * Base binding for a search-suggestion row in item_vod_search_suggest. It exposes the row's image,
 * title, subtitle and extra-text views as final fields, plus a public VodSearchSuggest reference.
 * Instances come from the static inflate and bind factories. Where no component is given, these
 * pass a null one and delegate to ViewDataBinding with the item_vod_search_suggest layout id,
 * casting the result to this type.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.b.bk.BKTextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodSearchSuggest;

public abstract class ItemVodSearchSuggestBinding extends ViewDataBinding {
  public VodSearchSuggest suggest;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BKTextView subtitleText;

  @NonNull
  public final TextView extraText;

  public ItemVodSearchSuggestBinding(View _root, ShapeableImageView image, TextView titleText,
      BKTextView subtitleText, TextView extraText) {
    // Unlike the item_vod9 and item_vod10 bindings, this constructor fixes the component to null
    // and the local field count to 0 instead of taking them as arguments; the four views arrive
    // already resolved.
    super(null, _root, 0);
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.extraText = extraText;
  }

  @NonNull
  public static ItemVodSearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemVodSearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVodSearchSuggestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_search_suggest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVodSearchSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the component overload below.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemVodSearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemVodSearchSuggestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_search_suggest, null, false, component);
  }

  public static ItemVodSearchSuggestBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemVodSearchSuggestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVodSearchSuggestBinding)ViewDataBinding.bind(component, view, R.layout.item_vod_search_suggest);
  }
}
