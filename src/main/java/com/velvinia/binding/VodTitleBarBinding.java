/*
 * Finds the views of a titled list panel under a BKLinearLayout root. bind looks up btn_close,
 * list, lyt_state and txt_title in order and throws a NullPointerException naming the first one
 * absent. Otherwise it keeps all four, and getRoot returns the root passed in.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKLinearLayout;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VodTitleBarBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView titleText;

  public VodTitleBarBinding(View rootView, @NonNull ImageView closeButton, @NonNull RecyclerView list,
      @NonNull StateLayout stateLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.list = list;
    this.stateLayout = stateLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static VodTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the search, so on a break id names the missing view; with only
    // txt_title absent, the three earlier views are found and the message names txt_title.
    missingId: {
      id = R.id.btn_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout lytState = ViewBindings.findChildViewById(rootView, id);
      if (lytState == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a BKLinearLayout, and it runs only
      // after all four IDs are found.
      BKLinearLayout rootLayout = (BKLinearLayout) rootView;

      // lyt_state becomes stateLayout and txt_title becomes titleText.
      return new VodTitleBarBinding(rootView, closeButton, list, lytState, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
