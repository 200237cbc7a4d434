/*
 * Holds direct references to the close icon, confirm button, message text and title text of a
 * dialog layout, so the dialog's code can reach them without repeated lookups. The static bind
 * method resolves each child by ID in a fixed order and builds the binding only when all four are
 * found; getRoot returns the view it was bound to.
 */
package com.jalnenor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKButton;
import androidx.viewbinding.ViewBinding;
import com.ncatD5943251103.t103045.R;
import androidx.viewbinding.ViewBindings;

public final class CloseMessageDialogBinding implements ViewBinding {
  private final View rootView;

  public final ImageView closeIcon_;

  /**
   * The confirm button
   */
  public final BKButton confirmButton_;

  public final TextView messageText_;

  public final TextView titleText_;

  public CloseMessageDialogBinding(View rootView, ImageView closeIcon, BKButton confirmButton,
      TextView messageText, TextView titleText) {
    this.rootView = rootView;
    this.closeIcon_ = closeIcon;
    this.confirmButton_ = confirmButton;
    this.messageText_ = messageText;
    this.titleText_ = titleText;
  }

  /**
   * Bind view
   */
  @NonNull
  public static CloseMessageDialogBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so that after a break out of the labeled block the exception
    // names the first child that was not found.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      BKButton confirmButton = (BKButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root view is a LinearLayout, although only the plain
      // View reference is stored.
      LinearLayout root = (LinearLayout) rootView;
      return new CloseMessageDialogBinding(rootView, closeIcon, confirmButton,
          messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
