package com.velvinia.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.widget.CenteredTitleBar;
import com.jalnenor.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.solrenix.film.user.R;
import com.views.ViewHelper;

public final class NicknameEditBinding implements ViewBinding {

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final TextInputEditText nicknameInput;

  public NicknameEditBinding(@NonNull TextView confirmButton, @NonNull CenteredTitleBar toolbar,
      @NonNull TextInputEditText nicknameInput) {
    this.confirmButton = confirmButton;
    this.toolbar = toolbar;
    this.nicknameInput = nicknameInput;
  }

  @NonNull
  public static NicknameEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the label exit reports exactly the view that was not found.
    missingId: {
      id = R.id.btn_confirm;
      TextView confirmButton = (TextView) ViewHelper.findChild(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) ViewHelper.findChild(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      TextInputEditText nicknameInput = (TextInputEditText) ViewHelper.findChild(rootView, id);
      if (nicknameInput == null) {
        break missingId;
      }

      // The cast makes binding fail with ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout root = (LinearLayout) rootView;
      return new NicknameEditBinding(confirmButton, toolbar, nicknameInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
