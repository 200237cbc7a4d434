/*
 * Finds the views of a selectable list layout under a given root: a select-all checkbox, a delete
 * button, the list, an operation bar and a state layout. bind looks up six ids in a fixed order
 * and throws a NullPointerException naming the first one missing. When all resolve and the root is
 * a FrameLayout, five of the views go into final fields, and getRoot returns the root.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKTextView;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.state.StateLayout;
import androidx.viewbinding.ViewBinding;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBindings;

public final class SelectionBarBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final AppCompatCheckBox btnAll;

  @NonNull
  public final BKTextView btnDelete;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout lytOp;

  @NonNull
  public final StateLayout lytState;

  public SelectionBarBinding(View rootView, @NonNull AppCompatCheckBox btnAll,
      @NonNull BKTextView btnDelete, @NonNull RecyclerView list, @NonNull LinearLayout lytOp,
      @NonNull StateLayout lytState) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnDelete = btnDelete;
    this.list = list;
    this.lytOp = lytOp;
    this.lytState = lytState;
  }

  /**
   * The order is btn_all, btn_delete, da_group, list, lyt_op, lyt_state. A missing btn_all is
   * therefore reported even when later views are missing too.
   */
  @NonNull
  public static SelectionBarBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_all;
      AppCompatCheckBox btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      BKTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // da_group must be present for bind to succeed. The view found here is not passed to the
      // constructor, though, and no field holds it.
      id = R.id.da_group;
      MarketingBoxView daGroup = ViewBindings.findChildViewById(rootView, id);
      if (daGroup == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyt_op;
      LinearLayout lytOp = ViewBindings.findChildViewById(rootView, id);
      if (lytOp == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout lytState = ViewBindings.findChildViewById(rootView, id);
      if (lytState == null) {
        break missingId;
      }

      // The root view must be a FrameLayout.
      FrameLayout rootView2 = (FrameLayout) rootView;

      // Reached only after all six lookups succeed and the root passes the FrameLayout cast above.
      return new SelectionBarBinding(rootView, btnAll, btnDelete, list, lytOp,
          lytState);
    }
    // id holds whichever lookup failed last, so the message names exactly one view, such as
    // "id/lyt_op" when the operation bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
