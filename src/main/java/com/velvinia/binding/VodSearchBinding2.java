/*
 * Finds the views of a search screen under a LinearLayout root. bind looks up btn_top, list,
 * lyt_search, lyt_state and toolbar in order and throws a NullPointerException naming the first
 * one absent. Otherwise it keeps the top button, list, search icon and toolbar, and getRoot
 * returns the root passed in.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VodSearchBinding2 implements ViewBinding {
  private final View rootView;

  public final BKFrameLayout btnTop;

  public final RecyclerView list;

  public final ImageView searchIcon;

  public final CenteredTitleBar toolbar;

  public VodSearchBinding2(View rootView, BKFrameLayout btnTop, RecyclerView list, ImageView searchIcon,
      CenteredTitleBar toolbar) {
    this.rootView = rootView;
    this.btnTop = btnTop;
    this.list = list;
    this.searchIcon = searchIcon;
    this.toolbar = toolbar;
  }

  @NonNull
  public static VodSearchBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_top;
      BKFrameLayout btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      // This cast runs between the first and second lookups, so a root of another type throws
      // ClassCastException after btn_top is found but before list is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The view with ID lyt_search is read as an ImageView and kept as searchIcon.
      id = R.id.lyt_search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // lyt_state must exist for bind to succeed, though no field keeps it.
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

      return new VodSearchBinding2(rootView, btnTop, list, searchIcon, toolbar);
    }
    // id still holds the ID that failed, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
