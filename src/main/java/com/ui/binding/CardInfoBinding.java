/*
 * Binds the card-details layout. bind looks up each required child view by resource id in a fixed
 * order, stops at the first one that is missing and throws a NullPointerException that names it.
 * Some of the views it finds are only checked for presence: the three wrapper layouts, the label
 * texts and the help text are found but not stored. The root view has to be a LinearLayout,
 * otherwise the cast throws a ClassCastException. getRoot returns the view that was passed to
 * bind.
 */
package com.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.sb.R;

public final class CardInfoBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, handed back by getRoot.
   */
  private final View rootView;

  @NonNull
  public final BKTextView clearButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText cardNameInput;

  @NonNull
  public final EditText cardNumberInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tipText;

  /**
   * Stores the references without checking them; bind is the path that verifies each one is
   * present before calling this.
   */
  public CardInfoBinding(View rootView, @NonNull BKTextView clearButton, @NonNull TextView confirmButton,
      @NonNull EditText cardNameInput, @NonNull EditText cardNumberInput,
      @NonNull EditText phoneInput, @NonNull RecyclerView recyclerList,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.confirmButton = confirmButton;
    this.cardNameInput = cardNameInput;
    this.cardNumberInput = cardNumberInput;
    this.phoneInput = phoneInput;
    this.recyclerList = recyclerList;
    this.tipText = tipText;
  }

  @NonNull
  public static CardInfoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it identifies the view that is
    // missing.
    int id;
    // A break out of this labeled block skips the return and falls through to the error code
    // below; getting to the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.btn_clear;
      // findChildViewById searches the descendants of rootView, not rootView itself. A view that
      // exists but has another type makes the cast throw ClassCastException rather than take the
      // missing-view path.
      BKTextView clearButton = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.ed_cardName;
      EditText cardNameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (cardNameInput == null) {
        break missingId;
      }

      id = R.id.ed_cardNum;
      EditText cardNumberInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText phoneInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      // The three wrapper layouts found from here on must be present, but they are not kept in the
      // binding.
      id = R.id.lyt_cardName;
      LinearLayout lytCardName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytCardName == null) {
        break missingId;
      }

      id = R.id.lyt_cardNum;
      LinearLayout lytCardNum = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytCardNum == null) {
        break missingId;
      }

      id = R.id.lyt_phone;
      LinearLayout lytPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytPhone == null) {
        break missingId;
      }

      // The label texts and the help text are likewise required but dropped; only txt_tip ends up
      // in a field.
      id = R.id.txt_cardName;
      TextView cardNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardNameText == null) {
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

      id = R.id.txt_phone;
      TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // the root view must be a LinearLayout
      LinearLayout rootLayout = (LinearLayout) rootView;
      // Keeps 7 of the 14 views it looked up: the clear and confirm buttons, the three inputs, the
      // list and the tip text.
      return new CardInfoBinding(rootView, clearButton, confirmButton, cardNameInput,
          cardNumberInput, phoneInput, recyclerList, tipText);
    }
    // getResourceName gives the full package:type/entry name. For example, if ed_phone were
    // absent, the message would end with that id's full name ending in id/ed_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
