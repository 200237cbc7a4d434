package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.viewbind.LayoutBinding;
import com.viewutil.ViewUtils;

/**
 * Holds the required views of the list activity layout, found by id.
 */
public final class ActivityListBinding implements LayoutBinding {
  @NonNull
  public final BKFrameLayout btnTop;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StateLayout lytState;

  @NonNull
  public final CenteredTitleBar toolbar;

  public ActivityListBinding(@NonNull BKFrameLayout btnTop,
      @NonNull RecyclerView list, @NonNull StateLayout lytState,
      @NonNull CenteredTitleBar toolbar) {
    this.btnTop = btnTop;
    this.list = list;
    this.lytState = lytState;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_top;
      BKFrameLayout btnTop = (BKFrameLayout) ViewUtils.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws; it is checked before list,
      // lyt_state and toolbar.
      LinearLayout lytBody = (LinearLayout) rootView;

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout lytState = (StateLayout) ViewUtils.findChildViewById(rootView, id);
      if (lytState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityListBinding(btnTop, list, lytState, toolbar);
    }
    // id holds whichever lookup failed last, giving its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
