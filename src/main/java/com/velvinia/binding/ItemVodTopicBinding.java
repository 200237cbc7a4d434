/*
 * Declares the abstract data binding for layout item_vod_topic. It holds a SimpleVodList, a title
 * and a count TextView, and a VodTopic variable, and it supplies static inflate and bind
 * factories. Subclasses fill the view fields through the constructor. The factories cast whatever
 * ViewDataBinding creates for that layout to this type.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.c.ui.widget.SimpleVodList;
import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodTopic;

public abstract class ItemVodTopicBinding extends ViewDataBinding {

  @NonNull
  public final SimpleVodList list;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  /**
   * No setter is declared in this class; mTopic is a plain public field.
   */
  public VodTopic mTopic;

  public ItemVodTopicBinding(View _root,
      SimpleVodList list, TextView titleText, TextView countText) {
    // A null component and a local field count of 0 mean that no observable fields are tracked.
    super(null, _root, 0);
    this.list = list;
    this.titleText = titleText;
    this.countText = countText;
  }

  @NonNull
  public static ItemVodTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The no-component overloads pass null, so every path ends in inflateInternal or
    // ViewDataBinding.bind with layout item_vod_topic.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemVodTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload, so the layout is inflated with no parent
    // and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemVodTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If the binding created for item_vod_topic does not extend this class, the cast throws
    // ClassCastException.
    return (ItemVodTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_topic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVodTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemVodTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_topic, null, false, component);
  }

  public static ItemVodTopicBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static ItemVodTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as the inflate paths, so the cast rules are the same.
    return (ItemVodTopicBinding) ViewDataBinding.bind(component, view, R.layout.item_vod_topic);
  }
}
