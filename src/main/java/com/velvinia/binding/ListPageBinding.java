/*
 * View binding for a list page made of a top button, a coordinator, an app bar, a RecyclerView, a
 * state layout and a refresh layout. bind checks six ids in a fixed order inside a labeled block
 * and breaks out at the first null. That leaves id on the missing view, so the code after the
 * block can throw NullPointerException with its resource name. The coordinator must be present for
 * bind to succeed, but no field keeps it. After all lookups the root must be a FrameLayout, or the
 * cast throws ClassCastException.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.b.bk.BKFrameLayout;
import com.c.ui.state.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ListPageBinding implements ViewBinding {
  private final View rootView;

  /**
   * Found under R.id.btn_top.
   */
  @NonNull
  public final BKFrameLayout topButton;

  /**
   * Found under R.id.list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found under R.id.lyt_appbar.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Takes views that bind has already checked for null; calling this constructor directly skips
   * those checks.
   */
  public ListPageBinding(View rootView, @NonNull BKFrameLayout topButton,
      @NonNull RecyclerView recyclerView, @NonNull AppBarLayout appBarLayout,
      @NonNull StateLayout stateLayout, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.topButton = topButton;
    this.recyclerView = recyclerView;
    this.appBarLayout = appBarLayout;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ListPageBinding bind(@NonNull View rootView) {
    // Kept outside the block so the last id tried survives the break.
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = R.id.btn_top;
      BKFrameLayout topButton = ViewBindings.findChildViewById(rootView, id);
      if (topButton == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.lyt_appbar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      FrameLayout rootView1 = (FrameLayout) rootView;

      return new ListPageBinding(rootView, topButton, recyclerView, appBarLayout, stateLayout,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
