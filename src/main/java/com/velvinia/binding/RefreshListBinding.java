/*
 * View-binding holder for a layout rooted in a BKLinearLayout, with close and submit image
 * buttons, a RecyclerView, a StateLayout, a SmartRefreshLayout, an EditText and tip and title
 * texts. bind looks up each required child by id in a fixed order and builds the holder only when
 * all eight are found; otherwise it throws. getRoot returns the view passed to bind.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKLinearLayout;
import com.c.ui.state.StateLayout;
import androidx.viewbinding.ViewBinding;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding implements ViewBinding {
  private final View rootView;

  public final ImageView closeButton;

  public final ImageView submitButton;

  public final RecyclerView list;

  public final StateLayout stateLayout;

  public final SmartRefreshLayout refreshLayout;

  public final EditText contentInput;

  public final TextView tipText;

  public final TextView titleText;

  public RefreshListBinding(View rootView, ImageView closeButton,
      ImageView submitButton, RecyclerView list,
      StateLayout stateLayout, SmartRefreshLayout refreshLayout,
      EditText contentInput, TextView tipText, TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.submitButton = submitButton;
    this.list = list;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
    this.contentInput = contentInput;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only a full set of
    // found views reaches the return.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches below rootView, and the cast throws ClassCastException if the
      // view with this id is not an ImageView.
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      ImageView submitButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_content;
      EditText contentInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // the root view must be a BKLinearLayout
      BKLinearLayout rootView_ = (BKLinearLayout) rootView;

      // The stored root is the plain View argument, not the BKLinearLayout cast made just before.
      return new RefreshListBinding(rootView, closeButton, submitButton, list,
          stateLayout, refreshLayout, contentInput, tipText, titleText);
    }
    // Example: if btn_close and btn_submit are found but list is absent, id is R.id.list and the
    // message ends with the resource name in package:id/list form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
