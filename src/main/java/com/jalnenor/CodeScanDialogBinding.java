/*
 * Binds a dialog layout with cancel, code and scan text buttons, each kept as a public field for
 * the dialog's code. bind checks four child IDs in turn and leaves the labeled block at the first
 * one not found. It then reports that ID's resource name in a NullPointerException, and it creates
 * the binding only when every lookup succeeds.
 */
package com.jalnenor;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKLinearLayout;
import androidx.viewbinding.ViewBinding;
import com.ncatD5943251103.t103045.R;
import androidx.viewbinding.ViewBindings;

public final class CodeScanDialogBinding implements ViewBinding {
  private final View rootView;

  public final TextView btnCancel_;

  public final TextView btnCode_;

  public final TextView btnScan_;

  public CodeScanDialogBinding(View rootView, TextView btnCancel, TextView btnCode, TextView btnScan) {
    this.rootView = rootView;
    this.btnCancel_ = btnCancel;
    this.btnCode_ = btnCode;
    this.btnScan_ = btnScan;
  }

  /**
   * Bind view
   */
  @NonNull
  public static CodeScanDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_code;
      TextView btnCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      TextView btnScan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      // The title view must be present for bind to succeed, but no field keeps it, so code using
      // this binding has no handle to the title.
      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a BKLinearLayout or this cast throws.
      BKLinearLayout root = (BKLinearLayout) rootView;
      return new CodeScanDialogBinding(rootView, btnCancel, btnCode, btnScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
