/*
 * View binding for a screen with a title bar, a state layout and a RecyclerView: bind finds the
 * three views by id, and the constructor stores them along with the root. The first lookup that
 * returns null leaves the labeled block, and that id's resource name goes into the thrown
 * NullPointerException. Views found before the failure are discarded.
 */
package com.velvinia.user.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.user.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerStateBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final CenteredTitleBar titleBar;

  public RecyclerStateBinding(View rootView, @NonNull RecyclerView recyclerView,
      @NonNull StateLayout stateLayout, @NonNull CenteredTitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static RecyclerStateBinding bind(@NonNull View rootView) {
    // Stays set to the last id tried, which is the missing one after a break.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as R.id.toolbar but stored in the field titleBar.
      CenteredTitleBar titleBar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root view must be a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new RecyclerStateBinding(rootView, recyclerView, stateLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
