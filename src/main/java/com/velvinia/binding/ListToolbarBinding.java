/*
 * Finds the four required views of a toolbar-and-list layout under a given root and keeps them in
 * final fields for typed access. bind checks the ids in a fixed order and stops at the first one
 * missing, then throws with that id's resource name. Only a complete set reaches the constructor,
 * and getRoot returns the root that was passed in.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import androidx.viewbinding.ViewBinding;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBindings;

public final class ListToolbarBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final BKFrameLayout btnTop;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StateLayout lytState;

  @NonNull
  public final CenteredTitleBar toolbar;

  public ListToolbarBinding(View rootView, @NonNull BKFrameLayout btnTop,
      @NonNull RecyclerView list, @NonNull StateLayout lytState,
      @NonNull CenteredTitleBar toolbar) {
    this.rootView = rootView;
    this.btnTop = btnTop;
    this.list = list;
    this.lytState = lytState;
    this.toolbar = toolbar;
  }

  /**
   * Which error appears depends on order. A missing btn_top gives a NullPointerException. A root
   * that is not a LinearLayout gives a ClassCastException before list, lyt_state and toolbar are
   * looked up.
   */
  @NonNull
  public static ListToolbarBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_top;
      BKFrameLayout btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      // The root view must be a LinearLayout.
      LinearLayout rootView2 = (LinearLayout) rootView;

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

      id = R.id.toolbar;
      CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four ids resolve and the root passed the LinearLayout cast.
      return new ListToolbarBinding(rootView, btnTop, list, lytState, toolbar);
    }
    // getResourceName returns the full "package:id/name" form, so a missing lyt_state produces a
    // message ending in "id/lyt_state".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
