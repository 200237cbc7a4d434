/*
 * Declares the data-binding type for the item_vod_section2 layout, holding its list view and a
 * VodSection2 item. Static factories either inflate that layout or attach to an existing view. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, each given the item_vod_section2 layout id and cast to this type.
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
import com.solrenix.film.video.data.VodSection2;

public abstract class ItemVodSection2Binding2 extends ViewDataBinding {
  public final SimpleVodList list;

  /**
   * Section item this binding displays. It is public and not final, so callers can replace it
   * after inflation.
   */
  public VodSection2 mVodSection;

  public ItemVodSection2Binding2(View _root, SimpleVodList list) {
    // The base class gets a null component and a local field count of zero.
    super(null, _root, 0);
    this.list = list;
  }

  /**
   * Passes a null component, so the choice of component is left to ViewDataBinding.DVv.
   */
  @NonNull
  public static ItemVodSection2Binding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemVodSection2Binding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated component overload.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemVodSection2Binding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVodSection2Binding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_section2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVodSection2Binding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemVodSection2Binding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_section2, null, false, component);
  }

  public static ItemVodSection2Binding2 bind(@NonNull View view) {
    // Delegates with a null component to the deprecated overload.
    return bind(view, null);
  }

  @Deprecated
  public static ItemVodSection2Binding2 bind(@NonNull View view, @Nullable Object component) {
    return (ItemVodSection2Binding2) ViewDataBinding.bind(component, view, R.layout.item_vod_section2);
  }
}
