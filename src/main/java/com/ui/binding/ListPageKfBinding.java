/*
 * Binds a list page that also has a clear button and a FloatKfView. bind looks up five children in
 * a fixed order and throws a NullPointerException naming the first missing id. The btn_kf view
 * must exist but is not kept, so the binding exposes clearButton, list, stateLayout and toolbar.
 * getRoot returns the view bind was given.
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

public final class ListPageKfBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final CenteredTitleBar toolbar;

  /**
   * Assigns its arguments as given; they are non-null only because bind checks each lookup first.
   */
  public ListPageKfBinding(View rootView, @NonNull TextView clearButton, @NonNull RecyclerView list,
      @NonNull StateLayout stateLayout, @NonNull CenteredTitleBar toolbar) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.list = list;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ListPageKfBinding bind(@NonNull View view) {
    int id;
    // Any break jumps past the return to the error path, with id left at the failing lookup.
    missingId: {
      id = R.id.btn_clear;
      TextView clearButton = (TextView) ViewBindings.findChildViewById(view, id);
      if (clearButton == null) {
        break missingId;
      }

      // Required for bind to succeed, then dropped.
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

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      FrameLayout rootView = (FrameLayout) view;
      return new ListPageKfBinding(view, clearButton, list, stateLayout, toolbar);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
