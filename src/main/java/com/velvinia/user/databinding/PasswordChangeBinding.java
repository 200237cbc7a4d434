/*
 * Binds the password change form. bind looks up a cancel button, a confirm button, three password
 * inputs and the title bar under a LinearLayout root and passes them to the constructor, or throws
 * naming the first id it cannot find. The inputs map pwd_old, pwd_new and pwd_confirm to
 * oldPasswordInput, newPasswordInput and passwordConfirmInput.
 */
package com.velvinia.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.solrenix.film.user.R;
import androidx.viewbinding.ViewBindings;

public final class PasswordChangeBinding implements ViewBinding {
  private final View rootView;


  @NonNull
  public final BKTextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextInputEditText passwordConfirmInput;

  @NonNull
  public final TextInputEditText oldPasswordInput;

  @NonNull
  public final TextInputEditText newPasswordInput;

  @NonNull
  public final CenteredTitleBar toolbar;

  /**
   * Argument order is confirm, cancel and toolbar, then the confirm, new and old inputs, which
   * differs from both the field order and the lookup order in bind; callers passing arguments
   * directly must follow this signature.
   */
  public PasswordChangeBinding(View rootView, @NonNull TextView confirmButton, @NonNull BKTextView cancelButton,
      @NonNull CenteredTitleBar toolbar,
      @NonNull TextInputEditText passwordConfirmInput, @NonNull TextInputEditText newPasswordInput,
      @NonNull TextInputEditText oldPasswordInput) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.passwordConfirmInput = passwordConfirmInput;
    this.newPasswordInput = newPasswordInput;
    this.oldPasswordInput = oldPasswordInput;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PasswordChangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run cancel, confirm, pwd_confirm, pwd_new, pwd_old, toolbar; the first null in
      // that order decides which id the error names.
      id = R.id.btn_cancel;
      // cancelButton must be a BKTextView, while confirmButton only needs to be a TextView.
      BKTextView cancelButton = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.pwd_confirm;
      TextInputEditText passwordConfirmInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmInput == null) {
        break missingId;
      }

      id = R.id.pwd_new;
      TextInputEditText newPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.pwd_old;
      TextInputEditText oldPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;
      return new PasswordChangeBinding(rootView, confirmButton, cancelButton,
          toolbar, passwordConfirmInput, newPasswordInput, oldPasswordInput);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
