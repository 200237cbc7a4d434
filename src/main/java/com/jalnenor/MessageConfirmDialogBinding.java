/*
 * Binds a message dialog with confirm and help buttons and a message text. bind finds each
 * required child by ID in order. At the first lookup that returns null it leaves the labeled block
 * and throws a NullPointerException naming that resource; otherwise it returns a binding over the
 * root view.
 */
package com.jalnenor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKButton;
import androidx.viewbinding.ViewBinding;
import com.ncatD5943251103.t103045.R;
import androidx.viewbinding.ViewBindings;

public final class MessageConfirmDialogBinding implements ViewBinding {
  private final View rootView;

  public final BKButton btnConfirm_;

  public final BKButton btnHelp_;

  public final TextView messageText_;

  public MessageConfirmDialogBinding(View rootView, BKButton btnConfirm, BKButton btnHelp, TextView messageText) {
    this.rootView = rootView;
    this.btnConfirm_ = btnConfirm;
    this.btnHelp_ = btnHelp;
    this.messageText_ = messageText;
  }

  /**
   * Bind view
   */
  @NonNull
  public static MessageConfirmDialogBinding bind(@NonNull View rootView) {
    // Tracks the current lookup ID, so the error after the block reports which child was absent.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      BKButton btnConfirm = (BKButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_help;
      BKButton btnHelp = (BKButton) ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // A title view is required for the layout to bind, even though the binding keeps no field
      // for it.
      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;
      return new MessageConfirmDialogBinding(rootView, btnConfirm, btnHelp, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
