/*
 * Holds typed references to the views of a screen with two lists, a refresh layout, a state
 * layout, a title bar, buttons and texts. The static bind method finds each required child by id
 * in a fixed order and builds the binding only when every lookup succeeds. The constructor just
 * stores the references, and getRoot hands back the view that bind was given. Callers must pass
 * the inflated layout's root to bind, because the lookups search beneath that view.
 */
package com.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets callers reach the root through getRoot like any other view
 * binding.
 */
public final class WalletBinding implements ViewBinding {
  /**
   * The root view is kept only so that getRoot can return it.
   */
  private final View rootView;


  public final BKTextView confirmButton;

  public final TextView kefuButton;

  public final RecyclerView goodsList;

  public final ImageView refreshButton;

  public final RecyclerView payList;

  public final TextView cashText;

  public final TextView rewardText;

  public final StateLayout stateLayout;

  public final BKTextView withdrawButton;

  public final TextView historyText;

  public final TextView ruleText;

  public final TextView totalText;

  public final TextView withdrawText;

  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  public final CenteredTitleBar toolbar;

  /**
   * The constructor does no checks and relies on bind to pass non-null views; it stores 15 views
   * besides the root.
   */
  public WalletBinding(View rootView, BKTextView confirmButton,
      TextView kefuButton, ImageView refreshButton,
      BKTextView withdrawButton, RecyclerView goodsList,
      RecyclerView payList, StateLayout stateLayout,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, CenteredTitleBar toolbar,
      TextView cashText, TextView historyText, TextView rewardText,
      TextView ruleText, TextView totalText, TextView withdrawText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.kefuButton = kefuButton;
    this.refreshButton = refreshButton;
    this.withdrawButton = withdrawButton;
    this.goodsList = goodsList;
    this.payList = payList;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.cashText = cashText;
    this.historyText = historyText;
    this.rewardText = rewardText;
    this.ruleText = ruleText;
    this.totalText = totalText;
    this.withdrawText = withdrawText;
  }

  @NonNull
  public static WalletBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup just tried, so when a break leaves the block it names
    // the view that was missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it, instead
    // of nesting sixteen null checks.
    missingId: {
      id = R.id.btn_confirm;
      // Lookups run in a fixed order and the first missing view ends the search, so later views
      // are never looked up.
      BKTextView confirmButton = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.btn_kf;
      TextView kefuButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kefuButton == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageView refreshButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      BKTextView withdrawButton = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.list_goods;
      RecyclerView goodsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.list_pay;
      RecyclerView payList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (payList == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // required in the layout, but not kept in a field
      id = R.id.txt_balance;
      TextView balanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.txt_cash;
      TextView cashText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cashText == null) {
        break missingId;
      }

      id = R.id.txt_history;
      TextView historyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      id = R.id.txt_reward;
      TextView rewardText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.txt_rule;
      TextView ruleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.txt_withdraw;
      TextView withdrawText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawText == null) {
        break missingId;
      }

      // the root view must be a FrameLayout
      FrameLayout root = (FrameLayout) rootView;
      // Reaching this line means all sixteen lookups found a view and the root cast succeeded.
      return new WalletBinding(rootView, confirmButton, kefuButton, refreshButton,
          withdrawButton, goodsList, payList, stateLayout, refreshLayout, toolbar, cashText,
          historyText, rewardText, ruleText, totalText, withdrawText);
    }
    // Example: if list_pay is absent, id still holds R.id.list_pay, and the message ends with that
    // id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces to callers as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    // Returns the same view that was passed to bind, with no new lookup.
    return rootView;
  }
}
