/*
 * Binds a mail verification form under a LinearLayout root. bind requires five child views by id
 * and passes the confirm and send views and the code and mail inputs to the constructor. It throws
 * naming the first id that is missing.
 */
package com.velvinia.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.solrenix.film.user.R;
import androidx.viewbinding.ViewBindings;

public final class MailVerifyBinding implements ViewBinding {
  private final View rootView;


  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView sendTextView;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputEditText mailInput;

  /**
   * Only stores the given views; it performs no lookups or null checks.
   */
  public MailVerifyBinding(View rootView, @NonNull TextView confirmButton,
      @NonNull TextView sendTextView, @NonNull TextInputEditText codeInput,
      @NonNull TextInputEditText mailInput) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.sendTextView = sendTextView;
    this.codeInput = codeInput;
    this.mailInput = mailInput;
  }

  @NonNull
  public static MailVerifyBinding bind(@NonNull View rootView) {
    // Ids are checked in the order btn_confirm, btn_send, txt_code, txt_free, txt_mail, and id
    // keeps the one under test so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView sendTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendTextView == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextInputEditText codeInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      // A TextView with id txt_free is required as well; bind fails without it.
      id = R.id.txt_free;
      TextView freeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeTextView == null) {
        break missingId;
      }

      id = R.id.txt_mail;
      TextInputEditText mailInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (mailInput == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;
      return new MailVerifyBinding(rootView, confirmButton, sendTextView, codeInput, mailInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
