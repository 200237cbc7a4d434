/*
 * Binds the plain list page layout. bind fetches the list, the state layout and the toolbar in
 * that order and throws a NullPointerException naming the first absent id. Otherwise it builds the
 * binding, whose getRoot returns the view it was given.
 */
package com.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.sb.R;

public final class ListPageBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final CenteredTitleBar toolbar;

  /**
   * Stores the three views without checking them; bind calls this only after each one was found.
   */
  public ListPageBinding(View rootView, @NonNull RecyclerView list, @NonNull StateLayout stateLayout,
      @NonNull CenteredTitleBar toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ListPageBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, although only view is stored.
      FrameLayout rootView = (FrameLayout) view;
      return new ListPageBinding(view, list, stateLayout, toolbar);
    }
    // Reached only through a break, so id is the one that failed; e.g. a layout lacking lyt_state
    // reports lyt_state even if toolbar is missing too.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
