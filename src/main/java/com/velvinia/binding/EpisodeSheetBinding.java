/*
 * Finds the views of an episode sheet laid out under a ShadowLayout root. bind checks btn_close,
 * list, lyt_episode and txt_title in that order and throws a NullPointerException naming the first
 * one absent. Otherwise it builds the binding from the close button, list and title text, and
 * getRoot returns the root passed in.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EpisodeSheetBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleText;

  public EpisodeSheetBinding(View rootView, @NonNull ImageView closeButton, @NonNull RecyclerView list,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.list = list;
    this.titleText = titleText;
  }

  @NonNull
  public static EpisodeSheetBinding bind(@NonNull View rootView) {
    int id;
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

      // lyt_episode must exist for bind to succeed, though the binding keeps no field for it.
      id = R.id.lyt_episode;
      LinearLayout lytEpisode = ViewBindings.findChildViewById(rootView, id);
      if (lytEpisode == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ShadowLayout, and it runs only
      // after all four IDs have been found.
      ShadowLayout rootLayout = (ShadowLayout) rootView;

      return new EpisodeSheetBinding(rootView, closeButton, list, txtTitle);
    }
    // Here id holds the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
