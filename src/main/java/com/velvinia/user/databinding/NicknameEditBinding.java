/*
 * Binds the nickname editing screen. bind finds the confirm button, title bar and nickname input
 * under a LinearLayout root, checking them in that order. It returns a binding holding them, or
 * throws naming the first id that is absent.
 */
package com.velvinia.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.widget.CenteredTitleBar;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.solrenix.film.user.R;
import androidx.viewbinding.ViewBindings;

public final class NicknameEditBinding implements ViewBinding {
  private final View rootView;


  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final TextInputEditText nicknameInput;

  /**
   * Plain assignment; the views are treated as non-null because bind checked each one before
   * calling.
   */
  public NicknameEditBinding(View rootView, @NonNull TextView confirmButton, @NonNull CenteredTitleBar toolbar,
      @NonNull TextInputEditText nicknameInput) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.toolbar = toolbar;
    this.nicknameInput = nicknameInput;
  }

  @NonNull
  public static NicknameEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The view with id txt_nickname must be a TextInputEditText here, or the cast throws
      // ClassCastException.
      id = R.id.txt_nickname;
      TextInputEditText nicknameInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (nicknameInput == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      LinearLayout root = (LinearLayout) rootView;
      return new NicknameEditBinding(rootView, confirmButton, toolbar, nicknameInput);
    }
    // id still holds the failed lookup, so the message gives that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
