/*
 * View binding for a box rooted in a FrameLayout that holds a cover image, a link image, the box
 * layout and the link layout. bind looks up each child by id in a fixed order and returns a
 * binding only when all four are found. The first id that cannot be found is reported in a
 * NullPointerException.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.b.bk.BKLinearLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class VodBoxBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView linkImage;

  @NonNull
  public final ConstraintLayout boxLayout;

  @NonNull
  public final BKLinearLayout linkLayout;

  public VodBoxBinding(View rootView, @NonNull ImageView coverImage,
      @NonNull ImageView linkImage, @NonNull ConstraintLayout boxLayout,
      @NonNull BKLinearLayout linkLayout) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.linkImage = linkImage;
    this.boxLayout = boxLayout;
    this.linkLayout = linkLayout;
  }

  @NonNull
  public static VodBoxBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    missingId: {
      id = R.id.img_cover;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.img_link;
      ImageView linkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (linkImage == null) {
        break missingId;
      }

      id = R.id.lyt_box;
      ConstraintLayout boxLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (boxLayout == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other type throws ClassCastException here.
      FrameLayout localFrameLayout = (FrameLayout) rootView;

      id = R.id.lyt_link;
      BKLinearLayout linkLayout = (BKLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linkLayout == null) {
        break missingId;
      }

      return new VodBoxBinding(rootView, coverImage, linkImage, boxLayout, linkLayout
          );
    }
    // Converts the id to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
