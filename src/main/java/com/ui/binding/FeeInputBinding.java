/*
 * Collects the views of an amount-entry screen into one object: a money input, fee, balance and
 * cash texts, several buttons and their layouts. bind() requires sixteen child ids in fixed order,
 * then calls the constructor with fifteen of those views. The constructor stores them and fills
 * the remaining fields itself: three by looking up ids on the root and two as second names for
 * views it already holds. Callers reach everything through the public final fields and getRoot.
 */
package com.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.c.ui.tv.CamelTextView;
import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeeInputBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final BKTextView allButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final BKTextView helpButton;

  @NonNull
  public final TextView historyButton;

  @NonNull
  public final EditText inputMoney;

  @NonNull
  public final LinearLayout feeLayout;

  @NonNull
  public final CenteredTitleBar titleBar;

  @NonNull
  public final CamelTextView balanceText;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final CamelTextView cashText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView feeDescText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView totalText;

  /** lyt_all, which bind() checks but does not hand on. */
  @NonNull
  public final LinearLayout allLayout;

  /** The view that cashText holds (txt_cash), under the name the screen reads. */
  @NonNull
  public final CamelTextView chargeLayout2;

  /** lyt_content, the part the loading view covers. */
  @NonNull
  public final LinearLayout contentLayout;

  /** lyt_tips, the box around the trade-way tips. */
  @NonNull
  public final LinearLayout tipsLayout;

  /** The view that tipText holds, under the name the screen reads. */
  @NonNull
  public final TextView tipsText;

  /**
   * Unlike the fifteen parameters, allLayout, contentLayout and tipsLayout are found inside the
   * constructor with findViewById on rootView. They therefore come from the root's own view tree
   * rather than from the arguments.
   */
  public FeeInputBinding(View rootView, @NonNull BKTextView allButton,
      @NonNull TextView confirmButton, @NonNull BKTextView helpButton,
      @NonNull TextView historyButton, @NonNull EditText inputMoney,
      @NonNull LinearLayout feeLayout, @NonNull CenteredTitleBar titleBar,
      @NonNull CamelTextView balanceText, @NonNull TextView cardText,
      @NonNull CamelTextView cashText, @NonNull TextView descText, @NonNull TextView feeText,
      @NonNull TextView feeDescText, @NonNull TextView tipText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.allButton = allButton;
    this.confirmButton = confirmButton;
    this.helpButton = helpButton;
    this.historyButton = historyButton;
    this.inputMoney = inputMoney;
    this.feeLayout = feeLayout;
    this.titleBar = titleBar;
    this.balanceText = balanceText;
    this.cardText = cardText;
    this.cashText = cashText;
    this.descText = descText;
    this.feeText = feeText;
    this.feeDescText = feeDescText;
    this.tipText = tipText;
    this.totalText = totalText;
    this.allLayout = rootView.findViewById(R.id.lyt_all);
    // chargeLayout2 and tipsText (below) refer to the same objects as cashText and tipText, so a
    // change made through either name affects a single view.
    this.chargeLayout2 = cashText;
    this.contentLayout = rootView.findViewById(R.id.lyt_content);
    this.tipsLayout = rootView.findViewById(R.id.lyt_tips);
    this.tipsText = tipText;
  }

  @NonNull
  public static FeeInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the failing id; with txt_fee
    // absent, for instance, the lookups of txt_fee_desc, txt_tip and txt_total never run and the
    // message names txt_fee.
    missingId: {
      id = R.id.btn_all;
      BKTextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.btn_help;
      BKTextView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.btn_history;
      TextView historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.input_money;
      EditText inputMoney = ViewBindings.findChildViewById(rootView, id);
      if (inputMoney == null) {
        break missingId;
      }

      id = R.id.lyt_all;
      LinearLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      // The lyt_fee child becomes the feeLayout field, just as btn_all becomes allButton; both
      // reach their fields only through their position in the constructor call.
      id = R.id.lyt_fee;
      LinearLayout lytFee = ViewBindings.findChildViewById(rootView, id);
      if (lytFee == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txt_balance;
      CamelTextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.txt_card;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.txt_cash;
      CamelTextView cashText = ViewBindings.findChildViewById(rootView, id);
      if (cashText == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.txt_fee;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.txt_fee_desc;
      TextView feeDescText = ViewBindings.findChildViewById(rootView, id);
      if (feeDescText == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // the root view must be a LinearLayout
      LinearLayout root = (LinearLayout) rootView;
      // The arguments must line up with the constructor's positional parameters. Several
      // neighbours are plain TextViews (cardText, descText, feeText, feeDescText, tipText,
      // totalText), so a reordering would still compile but would swap texts on screen.
      return new FeeInputBinding(rootView, btnAll, confirmButton, helpButton,
          historyButton, inputMoney, lytFee, titleBar, balanceText, cardText, cashText, descText,
          feeText, feeDescText, tipText, totalText);
    }
    // This is only reached after a null lookup; the resource name is that of the id that broke out
    // of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
