/*
 * Binds the item_vod_section layout to a section held in mSection and exposes the layout's list
 * view as sectionList. The short inflate and bind overloads supply a null binding component and
 * delegate to deprecated overloads. Those overloads give the layout id to the ViewDataBinding
 * helpers and cast the result to this type.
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
import com.solrenix.film.video.data.VodSection;

public abstract class VodSectionItemBinding2 extends ViewDataBinding {

  /**
   * Not assigned in this class, so it starts null.
   */
  public VodSection mSection;

  @NonNull
  public final SimpleVodList sectionList;

  /**
   * Passes a null binding component and zero local fields to the base, then keeps the list view
   * that the caller supplies.
   */
  public VodSectionItemBinding2(View _root, SimpleVodList section) {
    super(null, _root, 0);
    this.sectionList = section;
  }

  @NonNull
  public static VodSectionItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static VodSectionItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // The null resolves to the inflate overload with an Object component, inflating with no parent
    // and no attachment.
    return inflate(inflater, null);
  }

  @Nullable
  public static VodSectionItemBinding2 bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static VodSectionItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException when the binding made for item_vod_section is not a
    // subclass of this type.
    return (VodSectionItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VodSectionItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VodSectionItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_section, null, false, component);
  }

  @Nullable
  @Deprecated
  public static VodSectionItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (VodSectionItemBinding2)bind(component, view, R.layout.item_vod_section);
  }
}
