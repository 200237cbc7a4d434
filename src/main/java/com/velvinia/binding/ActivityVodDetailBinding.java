/*
 * Looks up the views of a detail screen under a given root and keeps them as final fields for
 * typed access. bind is the only shown way to build an instance from a view tree. It fetches each
 * required child by id in a fixed order and throws as soon as one is absent, so a binding it
 * returns holds no null view. getRoot returns the same root that bind received.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.b.bk.BKFrameLayout;
import com.c.ui.state.StateLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.video.R;

public final class ActivityVodDetailBinding implements ViewBinding {
  /**
   * Root given to bind, kept private and reachable only through getRoot.
   */
  private final View rootView;

  public final BKFrameLayout btnTop;

  public final RecyclerView list;

  public final StateLayout stateLayout;

  public final ImageView parallax;

  public final NestedScrollView scroll;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  public ActivityVodDetailBinding(View rootView, BKFrameLayout btnTop, RecyclerView list,
      StateLayout stateLayout, ImageView parallax,
      NestedScrollView scroll, Toolbar toolbar,
      TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnTop = btnTop;
    this.list = list;
    this.stateLayout = stateLayout;
    this.parallax = parallax;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityVodDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. id is
    // assigned before every lookup, so after a break it still holds the id of the view that was
    // missing.
    missingId: {
      id = R.id.btn_top;
      BKFrameLayout btnTop = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.collapse;
      // The collapsing toolbar is not kept in a field, but bind still fails if it is absent.
      CollapsingToolbarLayout collapse = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapse == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout. It runs only after
      // the first two lookups have succeeded.
      FrameLayout root = (FrameLayout) rootView;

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

      id = R.id.parallax;
      ImageView parallax = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (parallax == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityVodDetailBinding(rootView, btnTop, list, lytState,
          parallax, scroll, toolbar, toolbarTitle);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if the list
    // view is absent, the message ends with the name of R.id.list rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
