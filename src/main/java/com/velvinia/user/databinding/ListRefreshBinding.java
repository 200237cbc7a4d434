/*
 * Binds a list screen whose root is itself a SmartRefreshLayout holding a RecyclerView and a
 * StateLayout. bind finds both children by id and throws, naming the id, when either one is
 * missing.
 */
package com.velvinia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.c.ui.state.StateLayout;
import com.solrenix.film.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBindings;

public final class ListRefreshBinding implements ViewBinding {
  private final View rootView;


  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Parameters come in the order recycler, state, refresh, which differs from the field order;
   * refreshLayout is expected to be rootView itself.
   */
  public ListRefreshBinding(View rootView, @NonNull RecyclerView recyclerList,
      @NonNull StateLayout stateLayout, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ListRefreshBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // The refresh layout needs no lookup because the root is cast to it, so a root of any other
      // type throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
      return new ListRefreshBinding(rootView, recyclerList, stateLayout, refreshLayout);
    }
    // id still holds the lookup that failed, either list or lyt_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
