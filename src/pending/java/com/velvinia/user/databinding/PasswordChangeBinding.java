package com.velvinia.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.jalnenor.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.solrenix.film.user.R;
import com.views.ViewHelper;

public final class PasswordChangeBinding implements ViewBinding {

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

  public PasswordChangeBinding(@NonNull TextView confirmButton, @NonNull BKTextView cancelButton,
      @NonNull CenteredTitleBar toolbar,
      @NonNull TextInputEditText passwordConfirmInput, @NonNull TextInputEditText newPasswordInput,
      @NonNull TextInputEditText oldPasswordInput) {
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
    // The lookups run in a fixed order and stop at the first missing child; only that one id is
    // named in the exception.
    missingId: {
      id = R.id.btn_cancel;
      BKTextView cancelButton = (BKTextView) ViewHelper.findChild(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView confirmButton = (TextView) ViewHelper.findChild(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.pwd_confirm;
      TextInputEditText passwordConfirmInput = (TextInputEditText) ViewHelper.findChild(rootView, id);
      if (passwordConfirmInput == null) {
        break missingId;
      }

      id = R.id.pwd_new;
      TextInputEditText newPasswordInput = (TextInputEditText) ViewHelper.findChild(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.pwd_old;
      TextInputEditText oldPasswordInput = (TextInputEditText) ViewHelper.findChild(rootView, id);
      if (oldPasswordInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) ViewHelper.findChild(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws before the binding is built.
      LinearLayout root = (LinearLayout) rootView;
      // Constructor order differs from field order: confirm comes before cancel, and new comes
      // before old.
      return new PasswordChangeBinding(confirmButton, cancelButton,
          toolbar, passwordConfirmInput, newPasswordInput, oldPasswordInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
