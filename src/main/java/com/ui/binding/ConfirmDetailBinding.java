/*
 * Gives typed access to the seven views of a confirmation and status screen: three buttons, a
 * status image and text, a tip text and a title bar. bind() resolves them from an inflated root in
 * fixed order and stops at the first absent id. Otherwise it passes them to the constructor, which
 * only stores them, and getRoot returns the same root that was passed to bind().
 */
package com.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.widget.CenteredTitleBar;
import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfirmDetailBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView detailButton;

  @NonNull
  public final TextView kfButton;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final CenteredTitleBar titleBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tipText;

  public ConfirmDetailBinding(View rootView, @NonNull TextView confirmButton, @NonNull TextView detailButton,
      @NonNull TextView kfButton, @NonNull ImageView statusImage,
      @NonNull CenteredTitleBar titleBar, @NonNull TextView statusText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.detailButton = detailButton;
    this.kfButton = kfButton;
    this.statusImage = statusImage;
    this.titleBar = titleBar;
    this.statusText = statusText;
    this.tipText = tipText;
  }

  @NonNull
  public static ConfirmDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The lookups run btn_confirm, btn_detail, btn_kf, img_status, toolbar, txt_status, txt_tip.
    // Because id is reassigned before each one, a break carries the id of the first null result
    // out of the block: with btn_kf absent, the error names btn_kf and img_status onward are never
    // searched.
    missingId: {
      id = R.id.btn_confirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      TextView detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.btn_kf;
      TextView kfButton = ViewBindings.findChildViewById(rootView, id);
      if (kfButton == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // txt_status and txt_tip become the statusText and tipText fields. The constructor's
      // parameter order must match the argument order in the return below; since several arguments
      // share the TextView type, a mismatch would compile and silently swap views.
      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // the root view must be a LinearLayout
      LinearLayout root = (LinearLayout) rootView;
      return new ConfirmDetailBinding(rootView, confirmButton, detailButton,
          kfButton, statusImage, titleBar, txtStatus, txtTip);
    }
    // Reaching here means one of the seven required views was null; the resource name makes the
    // message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
