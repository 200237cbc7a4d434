/*
 * Binds a redeem dialog made of a confirm BKTextView, redeem and rule text buttons, and a title
 * text. bind checks five child IDs one after another and builds the binding only if all of them
 * are found. The first missing one ends the labeled block, and its resource name goes into the
 * thrown NullPointerException.
 */
package com.jalnenor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKTextView;
import androidx.viewbinding.ViewBinding;
import com.ncatD5943251103.t103045.R;
import androidx.viewbinding.ViewBindings;

public final class RedeemDialogBinding implements ViewBinding {
  private final View rootView;

  public final BKTextView btnConfirm;

  public final TextView btnRedeem;

  public final TextView btnRule;

  public final TextView titleText_;

  public RedeemDialogBinding(View rootView, BKTextView btnConfirm, TextView btnRedeem, TextView btnRule,
      TextView titleText) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnRedeem = btnRedeem;
    this.btnRule = btnRule;
    this.titleText_ = titleText;
  }

  /**
   * Bind view
   */
  @NonNull
  public static RedeemDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // In this layout btn_confirm must resolve to a BKTextView, while other bindings in this
      // package cast the same ID to BKButton, so each layout declares its own view type for it.
      BKTextView btnConfirm = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_redeem;
      TextView btnRedeem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.btn_rule;
      TextView btnRule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRule == null) {
        break missingId;
      }

      // txt_desc is required, but no field keeps it.
      id = R.id.txt_desc;
      TextView txtDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      LinearLayout root = (LinearLayout) rootView;
      return new RedeemDialogBinding(rootView, btnConfirm, btnRedeem, btnRule, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
