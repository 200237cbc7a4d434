/*
 * Binds an input dialog layout. bind looks up five child views in a fixed order and wraps the
 * confirm button, title bar and input view, throwing with the resource name of the first view it
 * cannot find.
 */
package com.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.widget.CenteredTitleBar;
import androidx.viewbinding.ViewBinding;
import com.c.lib.zendelin.ZendeLin;
import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBindings;

public final class InputDialogBinding implements ViewBinding {
  private final View rootView;


  public final TextView btnConfirm;

  public final CenteredTitleBar toolbar;

  public final ZendeLin txtInput;

  /** The view that txtInput holds, under the name the code check reads. */
  public final ZendeLin tvCode;

  /**
   * The constructor does no checks; only bind verifies that the views exist.
   */
  public InputDialogBinding(View rootView, TextView btnConfirm, CenteredTitleBar toolbar,
      ZendeLin txtInput) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.toolbar = toolbar;
    this.txtInput = txtInput;
    this.tvCode = txtInput;
  }

  @NonNull
  public static InputDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btn_confirm, toolbar, txt_desc, txt_input, txt_title, and id holds the
    // ID of whichever step breaks out.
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

      // The description and the title must exist, but the binding keeps neither.
      id = R.id.txt_desc;
      TextView txtDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_input;
      ZendeLin txtInput = (ZendeLin) ViewBindings.findChildViewById(rootView, id);
      if (txtInput == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new InputDialogBinding(rootView, btnConfirm, toolbar, txtInput);
    }
    // getResourceName returns the full package:type/entry name, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
