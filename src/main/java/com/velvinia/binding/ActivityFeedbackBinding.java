/*
 * Binds the feedback screen layout, whose root must be a BKLinearLayout. bind resolves eight
 * required child views one after another and returns them in a holder whose fields never change.
 * Resolution fails fast: the first child that findChildViewById cannot locate ends the search and
 * raises a NullPointerException naming that child's resource id, so later children are never
 * looked up. getRoot returns the root passed to bind.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBindings;
import com.b.bk.BKLinearLayout;

public final class ActivityFeedbackBinding implements androidx.viewbinding.ViewBinding {
  private final View rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ImageView submitButton;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  /**
   * Two ImageView and two TextView parameters share types, so swapping closeButton and
   * submitButton, or tipText and titleText, at a call site would still compile and quietly wire
   * the wrong views.
   */
  public ActivityFeedbackBinding(View rootView, @NonNull final ImageView closeButton,
      @NonNull final ImageView submitButton, @NonNull final RecyclerView list,
      @NonNull final StateLayout stateLayout, @NonNull final SmartRefreshLayout refreshLayout,
      @NonNull final EditText contentInput, @NonNull final TextView tipText,
      @NonNull final TextView titleText) {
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
  public static ActivityFeedbackBinding bind(@NonNull final View rootView) {
    int id;
    // id always carries the most recent id tried, and the error path after the block reports it;
    // if txt_tip is absent after the first six lookups succeed, the message names txt_tip.
    missingId: {
      id = R.id.btn_close;
      final ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      final ImageView submitButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.list;
      final RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      final StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      final SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_content;
      final EditText contentInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      final TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // the root view must be a BKLinearLayout
      final BKLinearLayout rootLayout = (BKLinearLayout) rootView;
      // The cast just above throws ClassCastException before this point if the root is some other
      // view type, even when every child was found.
      return new ActivityFeedbackBinding(rootView, closeButton, submitButton, list, stateLayout, refreshLayout, contentInput, tipText, titleText);
    }
    // getResourceName turns the numeric id into its full package:type/name string, which keeps the
    // message readable.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
