/*
 * View binding for the home page layout, exposing its ad-time label, like layout, state layout,
 * view pager and refresh layout. bind looks up each child by id in a fixed order inside a labeled
 * block. The first lookup that returns null breaks out with id still naming that view, and the
 * code after the block turns it into a resource name and throws NullPointerException. Only when
 * all five views are found does it cast the root to XuFrameLayout and build the binding, whose
 * getRoot returns the view passed in.
 */
package com.velvinia.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import com.b.bk.BKTextView;
import com.c.ui.state.StateLayout;
import com.c.ui.widget.LikeLayout;
import com.c.ui.widget.XuFrameLayout;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomePageBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final BKTextView adTimeLabel;

  @NonNull
  public final LikeLayout likeLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public HomePageBinding(View rootView, @NonNull BKTextView adTimeLabel,
      @NonNull LikeLayout likeLayout, @NonNull StateLayout stateLayout, @NonNull ViewPager2 pager,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.adTimeLabel = adTimeLabel;
    this.likeLayout = likeLayout;
    this.stateLayout = stateLayout;
    this.pager = pager;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static HomePageBinding bind(@NonNull View rootView) {
    // Declared outside the block so that its last value survives the break and names the missing
    // view.
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = R.id.ad_time;
      BKTextView adTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (adTimeLabel == null) {
        break missingId;
      }

      id = R.id.lyt_like;
      LikeLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not an XuFrameLayout, even if every child was
      // found.
      XuFrameLayout rootView1 = (XuFrameLayout) rootView;

      return new HomePageBinding(rootView, adTimeLabel, likeLayout, stateLayout, pager,
          refreshLayout);
    }
    // getResourceName gives a package:type/entry string, so the message names the missing view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
