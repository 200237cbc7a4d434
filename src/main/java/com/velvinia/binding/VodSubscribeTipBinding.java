/*
 * Binds the view_vod_subscribe_tip layout to a subscription model. It exposes an avatar, a name, a
 * time, a tip icon and tip text as final fields. The model is set through the abstract
 * setSubscribe, which only a concrete subclass implements, and is held in mSubscribe. The inflate
 * and bind overloads supply a null binding component and end in ViewDataBinding helpers keyed by
 * the layout id.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.b.bk.BKTextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.HomeSubscribe;

public abstract class VodSubscribeTipBinding extends ViewDataBinding {

  /**
   * Not assigned in this class; setSubscribe is declared here without a body.
   */
  public HomeSubscribe mSubscribe;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final BKTextView tipText;

  @NonNull
  public final TextView timeView;

  /**
   * The parameter order tipText, tipIcon, avatar, name, time differs from the field order. name
   * and time are both TextView, so passing them the wrong way round still compiles and leaves the
   * two fields on each other's views.
   */
  public VodSubscribeTipBinding(View _root, BKTextView tipText, ImageView tipIcon,
      ShapeableImageView avatar, TextView name, TextView time) {
    // A null binding component and zero local fields go to the base; the root is the only view the
    // base receives.
    super(null, _root, 0);
    this.avatarView = avatar;
    this.nameView = name;
    this.tipIcon = tipIcon;
    this.tipText = tipText;
    this.timeView = time;
  }

  /**
   * Declared abstract, so an instance made through inflate or bind only accepts a model if the
   * class built for this layout implements this method.
   */
  public abstract void setSubscribe(@Nullable HomeSubscribe subscribe);

  @NonNull
  public static VodSubscribeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static VodSubscribeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Nullable
  public static VodSubscribeTipBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static VodSubscribeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException when the binding made for view_vod_subscribe_tip is not a
    // subclass of this type.
    return (VodSubscribeTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_vod_subscribe_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VodSubscribeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VodSubscribeTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_vod_subscribe_tip, null, false, component);
  }

  @Nullable
  @Deprecated
  public static VodSubscribeTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (VodSubscribeTipBinding)bind(component, view, R.layout.view_vod_subscribe_tip);
  }
}
