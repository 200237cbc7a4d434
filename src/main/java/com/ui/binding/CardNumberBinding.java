/*
 * Binds a smaller card-number layout with the same lookup pattern as the card-details binding. It
 * looks up seven child views in order and throws a NullPointerException that names the first
 * missing id. Only the clear button, confirm button, number input and tip text are kept. The root
 * must be a LinearLayout.
 */
package com.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.sb.R;

public final class CardNumberBinding implements ViewBinding {
  /**
   * The view passed to bind, returned as is by getRoot.
   */
  private final View rootView;

  @NonNull
  public final BKTextView clearButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText cardNumberInput;

  @NonNull
  public final TextView tipText;

  public CardNumberBinding(View rootView, @NonNull BKTextView clearButton, @NonNull TextView confirmButton,
      @NonNull EditText cardNumberInput, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.confirmButton = confirmButton;
    this.cardNumberInput = cardNumberInput;
    this.tipText = tipText;
  }

  @NonNull
  public static CardNumberBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_clear;
      BKTextView clearButton = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.ed_cardNum;
      EditText cardNumberInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }

      // The wrapper layout, the label and the help text are checked from here on but not stored.
      id = R.id.lyt_cardNum;
      LinearLayout lytCardNum = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytCardNum == null) {
        break missingId;
      }

      id = R.id.txt_cardNum;
      TextView cardNumberText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = R.id.txt_help;
      TextView txtHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHelp == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // the root view must be a LinearLayout
      LinearLayout rootLayout = (LinearLayout) rootView;
      // Gets here only when all seven lookups found a view; four of them are kept.
      return new CardNumberBinding(rootView, clearButton, confirmButton,
          cardNumberInput, tipText);
    }
    // Turns the int id into its package:id/name form, so the failure message names the view, for
    // example one ending in id/txt_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
