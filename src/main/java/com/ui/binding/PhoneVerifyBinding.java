/*
 * Binds a phone verification layout. bind finds seven child views in a fixed order, keeps six of
 * them, and throws with the resource name of the first one missing. The fields then give direct
 * access to the confirm button, title bar, countdown text, input view, phone text and tip text.
 */
package com.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.widget.CenteredTitleBar;
import androidx.viewbinding.ViewBinding;
import com.c.lib.zendelin.ZendeLin;
import com.c.ui.tv.CamelTextView;
import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBindings;

public final class PhoneVerifyBinding implements ViewBinding {
  private final View rootView;


  public final TextView btnConfirm;

  public final CenteredTitleBar toolbar;

  public final TextView txtCountdown;

  public final ZendeLin txtInput;

  public final CamelTextView txtPhone;

  public final CamelTextView txtTip;

  /**
   * Takes the views as given, with no null checks; only bind guarantees they exist.
   */
  public PhoneVerifyBinding(View rootView, TextView btnConfirm, CenteredTitleBar toolbar,
      TextView txtCountdown, ZendeLin txtInput,
      CamelTextView txtPhone, CamelTextView txtTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.toolbar = toolbar;
    this.txtCountdown = txtCountdown;
    this.txtInput = txtInput;
    this.txtPhone = txtPhone;
    this.txtTip = txtTip;
  }

  @NonNull
  public static PhoneVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed. For
    // example, if txt_countdown is absent, the first two lookups succeed and the message names
    // txt_countdown.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_countdown;
      TextView txtCountdown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCountdown == null) {
        break missingId;
      }

      id = R.id.txt_input;
      ZendeLin txtInput = (ZendeLin) ViewBindings.findChildViewById(rootView, id);
      if (txtInput == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      CamelTextView txtPhone = (CamelTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      CamelTextView txtTip = (CamelTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // The title must be present even though the binding does not keep it.
      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root is a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new PhoneVerifyBinding(rootView, btnConfirm, toolbar, txtCountdown,
          txtInput, txtPhone, txtTip);
    }
    // The full resource name, in package:type/entry form, becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
