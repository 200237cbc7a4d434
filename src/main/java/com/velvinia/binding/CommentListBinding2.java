/*
 * Gives typed access to the views of a comment list layout: bind looks up four required children
 * of a root view by id and hands them to the constructor, and getRoot returns that root unchanged.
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

public final class CommentListBinding2 implements ViewBinding {
  private final View rootView;

  @NonNull
  public final BKFrameLayout btnTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  /** recyclerView, under the name the back-to-top handler reads. */
  @NonNull
  public final RecyclerView list;

  /**
   * Takes stateLayout before refreshLayout, the order bind passes them in; list is assigned the
   * same object as recyclerView.
   */
  public CommentListBinding2(View rootView, @NonNull BKFrameLayout btnTop, @NonNull RecyclerView recyclerView,
      @NonNull StateLayout stateLayout, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnTop = btnTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.list = recyclerView;
  }

  @NonNull
  public static CommentListBinding2 bind(@NonNull View view) {
    // Set before each lookup, so after a failed lookup breaks out of the block it still holds the
    // id that was missing.
    int id;
    missingId: {
      id = R.id.btn_top;
      BKFrameLayout btnTop = ViewBindings.findChildViewById(view, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout stateLayout = ViewBindings.findChildViewById(view, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout, even if all four children
      // were found.
      FrameLayout rootView = (FrameLayout) view;
      return new CommentListBinding2(view, btnTop, recyclerView, stateLayout,
          refreshLayout);
    }
    // Reached only through a break; the id is turned into its resource name for the message, so a
    // missing refresh layout is reported under the name of R.id.refresh.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
