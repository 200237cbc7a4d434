/*
 * View-binding holder for a source list panel. bind looks up the close button, the RecyclerView
 * and the lyt_source layout by id under the given root and throws if any of them is missing. Only
 * the first two are stored in fields.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.lihang.ShadowLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBindings;

public final class SourceListBinding2 implements ViewBinding {
  private final View rootView;


  public final ImageView closeButton;

  public final RecyclerView sourceList;

  public SourceListBinding2(View rootView, ImageView closeButton, RecyclerView sourceList) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.sourceList = sourceList;
  }

  @NonNull
  public static SourceListBinding2 bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.btn_close;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView sourceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sourceList == null) {
        break missingId;
      }

      id = R.id.lyt_source;
      LinearLayout lytSource = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytSource == null) {
        break missingId;
      }

      // The root must be a ShadowLayout; any other root type makes this cast throw
      // ClassCastException.
      ShadowLayout shadowLayout = (ShadowLayout) rootView;
      return new SourceListBinding2(rootView, closeButton, sourceList);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
