/*
 * Binds a code-entry dialog: cancel and confirm buttons, plus an input field from which the caller
 * reads the code. bind resolves the children by ID in order, stops at the first missing one and
 * raises a NullPointerException that names it by resource name.
 */
package com.jalnenor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKButton;
import androidx.viewbinding.ViewBinding;
import com.lihang.ShadowLayout;
import com.ncatD5943251103.t103045.R;
import androidx.viewbinding.ViewBindings;

public final class ConfirmCodeDialogBinding implements ViewBinding {
  private final View rootView;

  public final BKButton btnCancel_;

  public final BKButton btnConfirm_;

  public final EditText inputCode;

  public ConfirmCodeDialogBinding(View rootView, BKButton btnCancel, BKButton btnConfirm, EditText inputCode) {
    this.rootView = rootView;
    this.btnCancel_ = btnCancel;
    this.btnConfirm_ = btnConfirm;
    this.inputCode = inputCode;
  }

  /**
   * Bind view
   */
  @NonNull
  public static ConfirmCodeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      BKButton btnCancel = (BKButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      BKButton btnConfirm = (BKButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // input_code is the only text field the binding keeps; it must resolve to an EditText or the
      // cast throws.
      id = R.id.input_code;
      EditText inputCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      // This cast runs before the title lookup, so a root that is not a ShadowLayout fails with
      // ClassCastException even when the title is also missing.
      ShadowLayout root = (ShadowLayout) rootView;
      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ConfirmCodeDialogBinding(rootView, btnCancel, btnConfirm, inputCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
