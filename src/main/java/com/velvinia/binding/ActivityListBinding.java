/*
 * Binds a screen layout's views by id into final fields. bind looks up four required children
 * under the given root and throws, naming the first absent id. Otherwise it passes them with the
 * root to the constructor, and getRoot returns that same root.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityListBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final BKFrameLayout btnTop;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StateLayout lytState;

  @NonNull
  public final CenteredTitleBar toolbar;

  public ActivityListBinding(View rootView, @NonNull BKFrameLayout btnTop,
      @NonNull RecyclerView list, @NonNull StateLayout lytState,
      @NonNull CenteredTitleBar toolbar) {
    this.rootView = rootView;
    this.btnTop = btnTop;
    this.list = list;
    this.lytState = lytState;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of the labeled block
    // leaves id holding the one that was not found. The code after the block turns that id into
    // its resource name for the exception message.
    missingId: {
      id = R.id.btn_top;
      BKFrameLayout btnTop = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException. It runs
      // after btn_top is found and before the other three lookups.
      LinearLayout lytBody = (LinearLayout) rootView;

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout lytState = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityListBinding(rootView, btnTop, list, lytState, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
