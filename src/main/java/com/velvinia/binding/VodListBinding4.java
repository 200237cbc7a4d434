/*
 * Finds the views of a refreshable list screen under a FrameLayout root. bind looks up btn_top,
 * list, lyt_state and refresh in that order and throws a NullPointerException naming the first one
 * absent. Otherwise it keeps all four in the binding, and getRoot returns the root passed in.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VodListBinding4 implements ViewBinding {
  private final View rootView;

  @NonNull
  public final BKFrameLayout btnTop;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public VodListBinding4(View rootView, @NonNull BKFrameLayout btnTop, @NonNull RecyclerView list,
      @NonNull StateLayout stateLayout, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnTop = btnTop;
    this.list = list;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static VodListBinding4 bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view; with lyt_state
    // absent, the message carries that resource name and refresh is never searched.
    missingId: {
      id = R.id.btn_top;
      BKFrameLayout btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // lyt_state is kept as stateLayout, and refresh later as refreshLayout.
      id = R.id.lyt_state;
      StateLayout lytState = ViewBindings.findChildViewById(rootView, id);
      if (lytState == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout, and it runs only
      // after all four IDs are found.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new VodListBinding4(rootView, btnTop, list, lytState, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
