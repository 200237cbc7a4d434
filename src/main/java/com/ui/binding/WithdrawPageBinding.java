/*
 * View binding for the withdraw screen, whose root must be a LinearLayout. bind looks up each
 * required child in a fixed order and throws a NullPointerException naming the first id not found.
 * It casts the root only after every lookup has succeeded, then passes the kept views to the
 * constructor. getRoot returns the root that bind received.
 */
package com.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.c.ui.tv.CamelTextView;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.sb.R;

public final class WithdrawPageBinding implements ViewBinding {
  private final View rootView;

  public final BKTextView askButton;

  public final TextView historyButton;

  public final CenteredTitleBar toolbar;

  public final CamelTextView accountText;

  public final TextView cashDescText;

  public final TextView cashValText;

  public final TextView feeDescText;

  public final TextView feeValText;

  /**
   * Typed as a plain TextView here, so any TextView under txt_money satisfies the lookup.
   */
  public final TextView moneyText;

  public final CamelTextView numberText;

  public final CamelTextView usernameText;

  public final CamelTextView wayText;

  public final ShapeableImageView testImage;

  public final RecyclerView recordList;

  /**
   * The parameter order (testImage and recordList before toolbar) differs from the field order;
   * bind passes arguments in this order, so additions must match in both places.
   */
  public WithdrawPageBinding(View rootView, BKTextView askButton, TextView historyButton,
      ShapeableImageView testImage, RecyclerView recordList, CenteredTitleBar toolbar,
      CamelTextView accountText, TextView cashDescText, TextView cashValText,
      TextView feeDescText, TextView feeValText, TextView moneyText, CamelTextView numberText,
      CamelTextView usernameText, CamelTextView wayText) {
    this.rootView = rootView;
    this.askButton = askButton;
    this.historyButton = historyButton;
    this.toolbar = toolbar;
    this.accountText = accountText;
    this.cashDescText = cashDescText;
    this.cashValText = cashValText;
    this.feeDescText = feeDescText;
    this.feeValText = feeValText;
    this.moneyText = moneyText;
    this.numberText = numberText;
    this.usernameText = usernameText;
    this.wayText = wayText;
    this.testImage = testImage;
    this.recordList = recordList;
  }

  @NonNull
  public static WithdrawPageBinding bind(@NonNull View rootView) {
    // Each id is assigned before its lookup so a break leaves id naming the missing view. For
    // example, if toolbar is found but txt_account is not, the message names txt_account and
    // nothing later is searched.
    int id;
    missingId: {
      id = R.id.btn_ask;
      BKTextView askButton = ViewBindings.findChildViewById(rootView, id);
      if (askButton == null) {
        break missingId;
      }

      id = R.id.btn_history;
      TextView historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.img_test;
      ShapeableImageView testImage = ViewBindings.findChildViewById(rootView, id);
      if (testImage == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_account;
      CamelTextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      // txt_cash, like txt_fee, txt_phone and txt_process below, must exist for bind to succeed,
      // but no field keeps it.
      id = R.id.txt_cash;
      TextView cashText = ViewBindings.findChildViewById(rootView, id);
      if (cashText == null) {
        break missingId;
      }

      id = R.id.txt_cash_desc;
      TextView cashDescText = ViewBindings.findChildViewById(rootView, id);
      if (cashDescText == null) {
        break missingId;
      }

      id = R.id.txt_cash_val;
      TextView cashValText = ViewBindings.findChildViewById(rootView, id);
      if (cashValText == null) {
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

      id = R.id.txt_fee_val;
      TextView feeValText = ViewBindings.findChildViewById(rootView, id);
      if (feeValText == null) {
        break missingId;
      }

      id = R.id.txt_money;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.txt_number;
      CamelTextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      CamelTextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.txt_process;
      TextView processText = ViewBindings.findChildViewById(rootView, id);
      if (processText == null) {
        break missingId;
      }

      id = R.id.txt_username;
      CamelTextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.txt_way;
      CamelTextView wayText = ViewBindings.findChildViewById(rootView, id);
      if (wayText == null) {
        break missingId;
      }

      // the root view has to be a LinearLayout
      LinearLayout root = (LinearLayout) rootView;
      // Reached only after every lookup and the LinearLayout cast succeed. A root of another class
      // throws ClassCastException, but only once all required children have been found. The
      // arguments must follow the constructor's parameter order; same-typed views swapped here
      // would compile and bind to the wrong fields.
      return new WithdrawPageBinding(rootView, askButton, historyButton, testImage, recordList, toolbar,
          accountText, cashDescText, cashValText, feeDescText, feeValText, moneyText, numberText,
          usernameText, wayText);
    }
    // getResourceName turns the numeric id into a package:type/name string, so the message names
    // the layout id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
