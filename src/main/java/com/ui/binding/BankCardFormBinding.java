/*
 * Turns an inflated bank card form into a set of typed view references. bind looks up each
 * required child by id in a fixed order and throws as soon as one is absent, so the binding is
 * built only when all thirteen are found. Six of them are kept in fields: the clear and confirm
 * buttons, the three text inputs and the tip text. The three row layouts and the other four labels
 * only have to exist, and getRoot hands back the view bind was given.
 */
package com.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.b.bk.BKTextView;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.sb.R;

public final class BankCardFormBinding implements ViewBinding {
  /**
   * The view passed to bind, stored as given and returned by getRoot.
   */
  private final View rootView;

  @NonNull
  public final BKTextView clearButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText bankNameInput;

  @NonNull
  public final EditText cardNameInput;

  @NonNull
  public final EditText cardNumInput;

  @NonNull
  public final TextView tipText;

  /**
   * Assigns the views without checking them; the non-null guarantee comes from bind, which calls
   * this only after every lookup has succeeded.
   */
  public BankCardFormBinding(View rootView, @NonNull BKTextView clearButton, @NonNull TextView confirmButton,
      @NonNull EditText bankNameInput, @NonNull EditText cardNameInput,
      @NonNull EditText cardNumInput, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.confirmButton = confirmButton;
    this.bankNameInput = bankNameInput;
    this.cardNameInput = cardNameInput;
    this.cardNumInput = cardNumInput;
    this.tipText = tipText;
  }

  @NonNull
  public static BankCardFormBinding bind(@NonNull View view) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id being
    // sought, and no later lookup is tried; e.g. if both ed_cardName and txt_tip are absent, the
    // message names ed_cardName.
    missingId: {
      id = R.id.btn_clear;
      BKTextView clearButton = (BKTextView) ViewBindings.findChildViewById(view, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView confirmButton = (TextView) ViewBindings.findChildViewById(view, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.ed_bankName;
      EditText bankNameInput = (EditText) ViewBindings.findChildViewById(view, id);
      if (bankNameInput == null) {
        break missingId;
      }

      id = R.id.ed_cardName;
      EditText cardNameInput = (EditText) ViewBindings.findChildViewById(view, id);
      if (cardNameInput == null) {
        break missingId;
      }

      id = R.id.ed_cardNum;
      EditText cardNumInput = (EditText) ViewBindings.findChildViewById(view, id);
      if (cardNumInput == null) {
        break missingId;
      }

      // From here through txt_help, each view is fetched only so that bind fails when it is
      // absent; none of them reaches the constructor.
      id = R.id.lyt_bankName;
      LinearLayout bankNameForm = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (bankNameForm == null) {
        break missingId;
      }

      id = R.id.lyt_cardName;
      LinearLayout cardNameForm = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (cardNameForm == null) {
        break missingId;
      }

      id = R.id.lyt_cardNum;
      LinearLayout cardNumForm = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (cardNumForm == null) {
        break missingId;
      }

      id = R.id.txt_bankName;
      TextView bankTip = (TextView) ViewBindings.findChildViewById(view, id);
      if (bankTip == null) {
        break missingId;
      }

      id = R.id.txt_cardName;
      TextView accountTip = (TextView) ViewBindings.findChildViewById(view, id);
      if (accountTip == null) {
        break missingId;
      }

      id = R.id.txt_cardNum;
      TextView cardNumTip = (TextView) ViewBindings.findChildViewById(view, id);
      if (cardNumTip == null) {
        break missingId;
      }

      id = R.id.txt_help;
      TextView helpTip = (TextView) ViewBindings.findChildViewById(view, id);
      if (helpTip == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView tipText = (TextView) ViewBindings.findChildViewById(view, id);
      if (tipText == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a LinearLayout, even though the
      // binding keeps the plain View.
      LinearLayout rootView = (LinearLayout) view;
      return new BankCardFormBinding(view, clearButton, confirmButton, bankNameInput, cardNameInput,
          cardNumInput, tipText);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:id/entry form
    // for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
