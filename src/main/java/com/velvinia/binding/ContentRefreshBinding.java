/*
 * Holds references to four required child views of a refreshable content layout, together with the
 * root they were found under. bind looks each view up by id and builds the holder only when all
 * four exist. Otherwise it throws with the resource name of the first missing view. getRoot
 * returns the view that was passed to bind.
 */
package com.velvinia.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentRefreshBinding implements ViewBinding {
  /**
   * Stored exactly as given to bind and returned by getRoot.
   */
  private final View rootView;


  @NonNull
  public final BKFrameLayout btnTop;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ContentRefreshBinding(View rootView, @NonNull BKFrameLayout btnTop, @NonNull RecyclerView list,
      @NonNull StateLayout stateLayout, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnTop = btnTop;
    this.list = list;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ContentRefreshBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the missing view's
    // id. The checks run in the order btn_top, list, lyt_state, refresh, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.btn_top;
      BKFrameLayout btnTop = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ContentRefreshBinding(rootView, btnTop, list, stateLayout, refreshLayout);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
