/*
 * Declares the abstract data binding for layout activity_vod_topic. It holds eight views from the
 * layout and a VodTopicHeader variable, and it supplies static inflate and bind factories. A
 * concrete subclass fills the view fields through the constructor and implements setTopicHeader.
 * The factories cast whatever ViewDataBinding creates for the layout to this type.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodTopicHeader;

public abstract class ActivityVodTopicBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BKFrameLayout btnTop;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView titleText;

  /**
   * Written by setTopicHeader in VodTopicActivityBindingImpl and read there when bindings execute.
   */
  public VodTopicHeader mTopicHeader;

  public ActivityVodTopicBinding(View _root,
      AppBarLayout appBar, BKFrameLayout btnTop, ImageView coverImage, RecyclerView list,
      ImageView searchButton, CenteredTitleBar toolbar, TextView summaryText, TextView titleText) {
    // A null component and a local field count of 0 mean that no observable fields are tracked;
    // changes reach the views through the variable setter and a rebind.
    super(null, _root, 0);
    this.appBar = appBar;
    this.btnTop = btnTop;
    this.coverImage = coverImage;
    this.list = list;
    this.searchButton = searchButton;
    this.toolbar = toolbar;
    this.summaryText = summaryText;
    this.titleText = titleText;
  }

  /**
   * In VodTopicActivityBindingImpl this stores the header, marks bit 0x1 dirty and requests a
   * rebind; a null header blanks the bound views.
   */
  public abstract void setTopicHeader(@Nullable VodTopicHeader topicHeader);

  @NonNull
  public static ActivityVodTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every no-component overload passes null, so all inflate and bind paths end in
    // inflateInternal or ViewDataBinding.bind with the same layout id.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityVodTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument call resolves to the (LayoutInflater, Object) overload, so the layout is
    // inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityVodTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If the binding created for the layout does not extend this class, the cast throws
    // ClassCastException.
    return (ActivityVodTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vod_topic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVodTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityVodTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vod_topic, null, false, component);
  }

  public static ActivityVodTopicBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityVodTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVodTopicBinding) ViewDataBinding.bind(component, view, R.layout.activity_vod_topic);
  }
}
