/*
 * Data-binding class for the activity_vod_netflix layout. Every static inflate and bind overload
 * funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and
 * casts the result to this type, so the concrete subclass comes from the data-binding framework.
 * The constructor takes the already-found views and keeps them in final fields. header is a plain
 * public field next to the abstract bindHeader, whose body the subclass supplies.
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

public abstract class ActivityVodNetflixBinding extends ViewDataBinding {
  /**
   * Calls the two-argument overload taking an Object component, which inflates with no parent and
   * without attaching.
   */
  @NonNull
  public static ActivityVodNetflixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Forwards parent and attach flag unchanged and adds a null binding component.
   */
  @NonNull
  public static ActivityVodNetflixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityVodNetflixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the inflated view has no parent, so its layout params are
    // not resolved against one.
    return (ActivityVodNetflixBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vod_netflix, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVodNetflixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVodNetflixBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vod_netflix, root, attachToRoot, component);
  }

  /**
   * Passes a null component. The cast in the overload means the view must belong to
   * activity_vod_netflix.
   */
  public static ActivityVodNetflixBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityVodNetflixBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVodNetflixBinding)ViewDataBinding.bind(component, view, R.layout.activity_vod_netflix);
  }

  public ActivityVodNetflixBinding(View root, AppBarLayout appBar, BKFrameLayout container,
      ImageView imgBanner, RecyclerView listTopics, ImageView imgBack, CenteredTitleBar toolbar,
      TextView txtTitle, TextView txtDesc) {
    // A null binding component and a local field count of zero go to the base class.
    super(null, root, 0);
    this.appBar = appBar;
    this.container = container;
    this.imgBanner = imgBanner;
    this.listTopics = listTopics;
    this.imgBack = imgBack;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.txtDesc = txtDesc;
    this.btnTop = container;
    this.lytSearch = imgBack;
  }

  public final AppBarLayout appBar;

  public final BKFrameLayout container;

  public final ImageView imgBanner;

  public final RecyclerView listTopics;

  public final ImageView imgBack;

  public final CenteredTitleBar toolbar;

  public final TextView txtTitle;

  public final TextView txtDesc;

  /** The view that container holds (btn_top), under the name the screen reads. */
  @NonNull
  public final BKFrameLayout btnTop;

  /** The view that imgBack holds (lyt_search), under the name the screen reads. */
  @NonNull
  public final ImageView lytSearch;

  /**
   * Mutable and public, unlike the view fields. Nothing in this class reads or writes it.
   */
  public VodTopicHeader header;

  /**
   * Takes a nullable header, so callers may clear it by passing null.
   */
  public abstract void bindHeader(@Nullable VodTopicHeader header);
}
