/*
 * Binds a password-entry layout. bind checks for four child views in order and throws a
 * NullPointerException naming the first missing id. It keeps only the forget-password text and the
 * separated password input, and it requires the root to be a BKLinearLayout, otherwise the cast
 * throws a ClassCastException.
 */
package com.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKLinearLayout;
import com.common.lib.separatededittext.SeparatedEditText;
import com.c.ui.tv.CamelTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.sb.R;

public final class PasswordInputBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final CamelTextView forgetText;

  @NonNull
  public final SeparatedEditText passwordInput;

  public PasswordInputBinding(View rootView, @NonNull CamelTextView forgetText,
      @NonNull SeparatedEditText passwordInput) {
    this.rootView = rootView;
    this.forgetText = forgetText;
    this.passwordInput = passwordInput;
  }

  @NonNull
  public static PasswordInputBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress, so the error path can report which id was not found.
    int id;
    missingId: {
      // The description and title texts are required, but they are found only to check they exist
      // and are not stored.
      id = R.id.txt_desc;
      TextView txtDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_forget;
      CamelTextView forgetText = (CamelTextView) ViewBindings.findChildViewById(rootView, id);
      if (forgetText == null) {
        break missingId;
      }

      id = R.id.txt_input;
      // A view with this id that is not a SeparatedEditText makes the cast throw
      // ClassCastException, not the missing-view exception.
      SeparatedEditText passwordInput = (SeparatedEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // the root view must be a BKLinearLayout
      BKLinearLayout rootLayout = (BKLinearLayout) rootView;
      // Reached only after all four lookups succeed.
      return new PasswordInputBinding(rootView, forgetText, passwordInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
