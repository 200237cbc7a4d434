/*
 * View binding for a password reset screen: bind looks up eight required child views by id and
 * hands them to the constructor, and getRoot returns the view that was passed in. The lookups run
 * in a fixed order inside a labeled block, and the first one that returns null breaks out with id
 * still holding that view's id. That id is turned into a resource name for the
 * NullPointerException. Views found before the failure are discarded, and only the first missing
 * id in this order is reported.
 */
package com.velvinia.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.google.android.material.textfield.TextInputEditText;
import com.solrenix.film.user.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PasswordResetBinding2 implements ViewBinding {
  private final View rootView;

  @NonNull
  public final BKTextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final TextInputEditText confirmPasswordInput;

  @NonNull
  public final TextInputEditText newPasswordInput;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextView tipText;

  /**
   * Stores the given views without checking them; only bind guarantees that none is null.
   */
  public PasswordResetBinding2(View rootView, @NonNull BKTextView cancelButton,
      @NonNull TextView confirmButton, @NonNull TextView sendButton,
      @NonNull TextInputEditText confirmPasswordInput,
      @NonNull TextInputEditText newPasswordInput, @NonNull CenteredTitleBar toolbar,
      @NonNull TextInputEditText codeInput, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.sendButton = sendButton;
    this.confirmPasswordInput = confirmPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.toolbar = toolbar;
    this.codeInput = codeInput;
    this.tipText = tipText;
  }

  @NonNull
  public static PasswordResetBinding2 bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still names the id whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // A null result means no view with this id was found under rootView; a view of another class
      // makes the cast throw ClassCastException instead.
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
      TextView sendButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.pwd_confirm;
      TextInputEditText confirmPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.pwd_new;
      TextInputEditText newPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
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

      id = R.id.txt_tip;
      TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root view must be a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new PasswordResetBinding2(rootView, cancelButton, confirmButton,
          sendButton, confirmPasswordInput, newPasswordInput, toolbar, codeInput, tipText);
    }
    // Example: if btn_confirm is absent, the first lookup succeeds and the second breaks with id
    // set to R.id.btn_confirm, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
