/*
 * Holds direct references to the views of an editing screen whose root is a FrameLayout, so
 * callers avoid repeated id lookups. The static bind looks up each required child by id in a fixed
 * order. At the first one not found it stops and throws with that id's resource name; otherwise it
 * hands the found views to the constructor. The instance exposes them as final public fields, and
 * getRoot returns the view bind was given.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.state.StateLayout;
import androidx.viewbinding.ViewBinding;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityVodEditBinding implements ViewBinding {
  private final View rootView;

  public final AppCompatCheckBox btnAll;

  public final BKTextView btnDelete;

  public final TextView btnEdit;

  public final BKFrameLayout btnTop;

  public final RecyclerView list;

  public final LinearLayout lytOp;

  public final StateLayout lytState;

  public final NestedScrollView scroll;

  public final CenteredTitleBar toolbar;

  /**
   * Stores the arguments as given, with no null checks. bind only calls it after every lookup has
   * succeeded, so instances built there never hold a null view.
   */
  public ActivityVodEditBinding(View rootView, AppCompatCheckBox btnAll, BKTextView btnDelete, TextView btnEdit,
      BKFrameLayout btnTop, RecyclerView list, LinearLayout lytOp, StateLayout lytState,
      NestedScrollView scroll, CenteredTitleBar toolbar) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnTop = btnTop;
    this.list = list;
    this.lytOp = lytOp;
    this.lytState = lytState;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityVodEditBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that was missing,
    // not the last one found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The block ends in a
    // return, so control only reaches the throw through a break.
    missingId: {
      id = R.id.btn_all;
      AppCompatCheckBox btnAll = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      BKTextView btnDelete = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_top;
      BKFrameLayout btnTop = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.da_download;
      MarketingBoxView daDownload = (MarketingBoxView) ViewBindings.findChildViewById(rootView, id);
      if (daDownload == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyt_op;
      LinearLayout lytOp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytOp == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout lytState = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytState == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // the root view is expected to be a FrameLayout
      FrameLayout root = (FrameLayout) rootView;
      return new ActivityVodEditBinding(rootView, btnAll, btnDelete, btnEdit, btnTop,
          list, lytOp, lytState, scroll, toolbar);
    }
    // The checks run in declaration order and stop at the first miss. For example, if both btn_all
    // and list are absent, only btn_all is reported. getResourceName turns the int id into its
    // readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind with an exception instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the exact view passed to bind, not a child of it.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
