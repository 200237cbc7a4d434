/*
 * View binding for a phone registration form: bind checks six child views by id, in order, and
 * builds the binding from five of them. The first missing id ends the labeled block and is
 * reported by resource name in a NullPointerException. The confirm button is exposed twice, as
 * confirmButton and submitButton.
 */
package com.velvinia.user.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.solrenix.film.user.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhoneRegisterBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final TextView confirmButton;

  /** The view that confirmButton holds, under the name the login handlers read. */
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final AutoCompleteTextView zoneDropdown;

  public PhoneRegisterBinding(View rootView, @NonNull TextView confirmButton,
      @NonNull TextView sendCodeButton, @NonNull TextInputEditText codeInput,
      @NonNull TextInputEditText phoneInput, @NonNull AutoCompleteTextView zoneDropdown) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    // Both fields point to the same view object, so a listener or text set through either one
    // lands on that single button.
    this.submitButton = confirmButton;
    this.sendCodeButton = sendCodeButton;
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.zoneDropdown = zoneDropdown;
  }

  @NonNull
  public static PhoneRegisterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView sendCodeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextInputEditText codeInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.txt_free;
      // This view must exist for bind to succeed, but it is not passed to the constructor or kept
      // in any field.
      TextView freeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeText == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextInputEditText phoneInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.txt_zone;
      AutoCompleteTextView zoneDropdown = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (zoneDropdown == null) {
        break missingId;
      }

      // The root view must be a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new PhoneRegisterBinding(rootView, confirmButton, sendCodeButton,
          codeInput, phoneInput, zoneDropdown);
    }
    // Example: with txt_phone absent, the four earlier lookups pass and the message names
    // txt_phone; txt_zone is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
