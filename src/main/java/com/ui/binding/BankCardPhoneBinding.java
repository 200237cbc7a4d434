/*
 * Maps the bank card phone layout to typed views. bind fetches fourteen children by id in order,
 * stops at the first missing one and reports its resource name in a NullPointerException, and
 * otherwise constructs the binding. Seven views are kept: the clear and confirm buttons, the card
 * name, card number and phone inputs, the list and the tip text. The row layouts and the other
 * labels are only checked for presence, and getRoot returns the view bind received.
 */
package com.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.b.bk.BKTextView;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.sb.R;

public final class BankCardPhoneBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final BKTextView clearButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText cardNameInput;

  @NonNull
  public final EditText cardNumInput;

  @NonNull
  public final EditText phoneInput;

  /**
   * Holds the RecyclerView found under R.id.list; inside bind it is held in the local accountList
   * before being passed here.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tipText;

  /**
   * Stores its arguments without checking them; bind calls it only after all fourteen lookups have
   * returned non-null views.
   */
  public BankCardPhoneBinding(View rootView, @NonNull BKTextView clearButton, @NonNull TextView confirmButton,
      @NonNull EditText cardNameInput, @NonNull EditText cardNumInput, @NonNull EditText phoneInput,
      @NonNull RecyclerView list, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.confirmButton = confirmButton;
    this.cardNameInput = cardNameInput;
    this.cardNumInput = cardNumInput;
    this.phoneInput = phoneInput;
    this.list = list;
    this.tipText = tipText;
  }

  @NonNull
  public static BankCardPhoneBinding bind(@NonNull View view) {
    int id;
    // The lookup order decides which id a failure reports: if both ed_phone and list are absent,
    // the break at ed_phone fires first, so the message names ed_phone.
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

      id = R.id.ed_phone;
      EditText phoneInput = (EditText) ViewBindings.findChildViewById(view, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView accountList = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (accountList == null) {
        break missingId;
      }

      // The three row layouts and the four labels fetched from here on must be present but are not
      // stored.
      id = R.id.lyt_cardName;
      LinearLayout accountNameForm = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (accountNameForm == null) {
        break missingId;
      }

      id = R.id.lyt_cardNum;
      LinearLayout cardNumForm = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (cardNumForm == null) {
        break missingId;
      }

      id = R.id.lyt_phone;
      LinearLayout phoneForm = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (phoneForm == null) {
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

      id = R.id.txt_phone;
      TextView phoneTip = (TextView) ViewBindings.findChildViewById(view, id);
      if (phoneTip == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView tipText = (TextView) ViewBindings.findChildViewById(view, id);
      if (tipText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout; the binding itself
      // holds view, not this local.
      LinearLayout rootView = (LinearLayout) view;
      return new BankCardPhoneBinding(view, clearButton, confirmButton, cardNameInput, cardNumInput,
          phoneInput, accountList, tipText);
    }
    // Only a break reaches this line, with id left at the missing view's id; getResourceName gives
    // its package:id/entry name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
