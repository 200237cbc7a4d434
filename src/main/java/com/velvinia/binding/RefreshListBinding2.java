/*
 * Finds the four required views of a refreshable list layout under a given root: a button, the
 * list, a state layout and a refresh container. bind looks them up in a fixed order, and the first
 * missing id ends the block and becomes part of a NullPointerException message. A complete set is
 * stored in final fields, and getRoot returns the original root.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.c.ui.state.StateLayout;
import androidx.viewbinding.ViewBinding;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding2 implements ViewBinding {
  private final View rootView;

  @NonNull
  public final BKFrameLayout btnTop;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StateLayout lytState;

  @NonNull
  public final SmartRefreshLayout refresh;

  public RefreshListBinding2(View rootView, @NonNull BKFrameLayout btnTop,
      @NonNull RecyclerView list, @NonNull StateLayout lytState,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.btnTop = btnTop;
    this.list = list;
    this.lytState = lytState;
    this.refresh = refresh;
  }

  /**
   * Every lookup runs before the FrameLayout cast. When an id is missing, that error is reported
   * even if the root has the wrong type.
   */
  @NonNull
  public static RefreshListBinding2 bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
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

      // The root view must be a FrameLayout.
      FrameLayout rootView2 = (FrameLayout) rootView;

      // Reached only when all four ids resolve and the root is a FrameLayout; a root of another
      // type throws ClassCastException at the cast just above.
      return new RefreshListBinding2(rootView, btnTop, list, lytState, refresh);
    }
    // id still holds the last id tried. If refresh is the only missing view, the message names
    // refresh, because btn_top, list and lyt_state were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
