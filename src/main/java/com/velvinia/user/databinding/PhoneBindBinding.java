/*
 * Binds the phone binding form. bind finds seven required views under a LinearLayout root: the
 * cancel, confirm and send controls, the title bar, the code and phone inputs, and a zone
 * AutoCompleteTextView. It then builds the binding, or throws naming the first missing id.
 */
package com.velvinia.user.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.solrenix.film.user.R;
import androidx.viewbinding.ViewBindings;

public final class PhoneBindBinding implements ViewBinding {
  private final View rootView;


  @NonNull
  public final BKTextView cancelButton;

  @NonNull
  public final TextView sendTextView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final AutoCompleteTextView zoneInput;

  /**
   * Takes cancel, confirm, send, toolbar, code, phone and zone, the same order in which bind looks
   * them up; confirmButton and sendTextView share a type, so swapping them compiles but binds the
   * wrong views.
   */
  public PhoneBindBinding(View rootView, @NonNull BKTextView cancelButton,
      @NonNull TextView confirmButton, @NonNull TextView sendTextView,
      @NonNull CenteredTitleBar toolbar, @NonNull TextInputEditText codeInput,
      @NonNull TextInputEditText phoneInput, @NonNull AutoCompleteTextView zoneInput) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.sendTextView = sendTextView;
    this.toolbar = toolbar;
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.zoneInput = zoneInput;
  }

  @NonNull
  public static PhoneBindBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup and read only after a break, so it always names the
    // view whose lookup returned null.
    missingId: {
      id = R.id.btn_cancel;
      BKTextView cancelButton = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextInputEditText codeInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextInputEditText phoneInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      // The zone view must be an AutoCompleteTextView, not a TextInputEditText like the other
      // inputs, or the cast fails.
      id = R.id.txt_zone;
      AutoCompleteTextView zoneInput = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (zoneInput == null) {
        break missingId;
      }

      // Casting the root enforces a LinearLayout; any other root throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;
      return new PhoneBindBinding(rootView, cancelButton, confirmButton,
          sendTextView, toolbar, codeInput, phoneInput, zoneInput);
    }
    // getResourceName supplies the full resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the view that bind received.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
