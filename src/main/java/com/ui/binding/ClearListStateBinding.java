/*
 * Holds typed references to the views of a list screen: a clear button, a list, a state layout and
 * a title bar. bind() builds the object from an already inflated root: it looks up each required
 * child id in order and then either constructs the binding or throws. The constructor only stores
 * what it is given, and getRoot hands back the root that bind() received.
 */
package com.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.widget.ext.FloatKfView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClearListStateBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final CenteredTitleBar titleBar;

  public ClearListStateBinding(View rootView, @NonNull TextView clearButton, @NonNull RecyclerView recyclerView,
      @NonNull StateLayout stateLayout, @NonNull CenteredTitleBar titleBar) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ClearListStateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is updated before every lookup, so when a lookup returns null and the break leaves the
    // block, id still names the failing view; for example, a missing list stops the search before
    // lyt_state and toolbar are tried, and the message reports the resource name of list.
    missingId: {
      id = R.id.btn_clear;
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.btn_kf;
      FloatKfView btnKf = ViewBindings.findChildViewById(rootView, id);
      if (btnKf == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The child with id lyt_state is exposed as stateLayout and the one with id toolbar as
      // titleBar.
      id = R.id.lyt_state;
      StateLayout lytState = ViewBindings.findChildViewById(rootView, id);
      if (lytState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // the root view must be a FrameLayout
      FrameLayout root = (FrameLayout) rootView;
      return new ClearListStateBinding(rootView, clearButton, recyclerView, lytState, titleBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // NullPointerException is unchecked, so callers get no compile-time warning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
