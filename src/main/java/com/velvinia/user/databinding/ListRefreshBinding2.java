/*
 * Binds a refreshable list whose root is the SmartRefreshLayout. bind requires a RecyclerView with
 * id list and a StateLayout with id lyt_state inside it, and throws naming whichever id is absent.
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

public final class ListRefreshBinding2 implements ViewBinding {
  private final View rootView;


  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Arguments run recycler, state, refresh, not the field order; refreshLayout and rootView are
   * the same object when built through bind.
   */
  public ListRefreshBinding2(View rootView, @NonNull RecyclerView recyclerList,
      @NonNull StateLayout stateLayout, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ListRefreshBinding2 bind(@NonNull View rootView) {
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

      // The root doubles as the refresh layout, so a root that is not a SmartRefreshLayout fails
      // this cast with ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
      return new ListRefreshBinding2(rootView, recyclerList, stateLayout, refreshLayout);
    }
    // id holds whichever of the two lookups returned null; its resource name goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
