/*
 * Binds a list page that has a state layout and a toolbar to typed fields. bind looks up five
 * children in order, throws a NullPointerException naming the first absent id, and otherwise
 * builds the binding. The btn_kf view must exist but is not stored. The btn_clear view is exposed
 * under two names, clearButton and refreshButton.
 */
package com.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.widget.ext.FloatKfView;

public final class KfListPageBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final CenteredTitleBar toolbar;

  /** The view that clearButton holds (btn_clear), under the name the pay log screen reads. */
  @NonNull
  public final TextView refreshButton;

  public KfListPageBinding(View rootView, @NonNull TextView clearButton, @NonNull RecyclerView list,
      @NonNull StateLayout stateLayout, @NonNull CenteredTitleBar toolbar) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.list = list;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    // refreshButton and clearButton are one object, so a listener or text set through either name
    // changes the same view.
    this.refreshButton = clearButton;
  }

  @NonNull
  public static KfListPageBinding bind(@NonNull View view) {
    int id;
    // A break leaves the block with id set to the id that was not found, and the later lookups are
    // skipped.
    missingId: {
      id = R.id.btn_clear;
      TextView clearButton = (TextView) ViewBindings.findChildViewById(view, id);
      if (clearButton == null) {
        break missingId;
      }

      // Looked up only so that bind fails without it; the FloatKfView is not passed on.
      id = R.id.btn_kf;
      FloatKfView supportFab = (FloatKfView) ViewBindings.findChildViewById(view, id);
      if (supportFab == null) {
        break missingId;
      }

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

      // This cast throws ClassCastException when the root is not a FrameLayout; the binding keeps
      // view itself.
      FrameLayout rootView = (FrameLayout) view;
      return new KfListPageBinding(view, clearButton, list, stateLayout, toolbar);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
