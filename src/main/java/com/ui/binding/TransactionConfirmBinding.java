/*
 * Binds a transaction-confirmation layout. bind looks up seventeen child views in a fixed order;
 * at the first one that is missing it breaks out of the labeled block and throws a
 * NullPointerException with that id's resource name. Twelve of the views are stored in final
 * fields, while five plain label texts are found only to check they exist. The root must be a
 * LinearLayout, otherwise the cast throws ClassCastException. getRoot returns the view that was
 * passed to bind.
 */
package com.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.b.widget.CenteredTitleBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.sb.R;

public final class TransactionConfirmBinding implements ViewBinding {
  /**
   * The view passed to bind, handed back unchanged by getRoot.
   */
  private final View rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ConstraintLayout usernameLayout;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView accountValueText;

  @NonNull
  public final TextView cashDescText;

  @NonNull
  public final TextView cashValueText;

  @NonNull
  public final TextView feeDescText;

  @NonNull
  public final TextView feeValueText;

  @NonNull
  public final TextView moneyValueText;

  @NonNull
  public final TextView usernameValueText;

  @NonNull
  public final TextView wayValueText;

  /**
   * Stores references without checking them; bind is the path that guarantees each one is
   * non-null.
   */
  public TransactionConfirmBinding(View rootView, @NonNull TextView confirmButton,
      @NonNull ConstraintLayout usernameLayout, @NonNull CenteredTitleBar toolbar,
      @NonNull TextView accountText, @NonNull TextView accountValueText,
      @NonNull TextView cashDescText, @NonNull TextView cashValueText,
      @NonNull TextView feeDescText, @NonNull TextView feeValueText,
      @NonNull TextView moneyValueText, @NonNull TextView usernameValueText,
      @NonNull TextView wayValueText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.usernameLayout = usernameLayout;
    this.toolbar = toolbar;
    this.accountText = accountText;
    this.accountValueText = accountValueText;
    this.cashDescText = cashDescText;
    this.cashValueText = cashValueText;
    this.feeDescText = feeDescText;
    this.feeValueText = feeValueText;
    this.moneyValueText = moneyValueText;
    this.usernameValueText = usernameValueText;
    this.wayValueText = wayValueText;
  }

  @NonNull
  public static TransactionConfirmBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves it pointing at the missing view.
    int id;
    // Finishing the block returns the binding; any break goes to the error code after it.
    missingId: {
      id = R.id.btn_confirm;
      // The lookup covers the descendants of rootView only. A view of the wrong type makes the
      // cast throw ClassCastException rather than take the missing-view path.
      TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.lyt_username;
      // The username row is kept as a ConstraintLayout, so a view with this id must be one.
      ConstraintLayout usernameLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Must be a CenteredTitleBar; any other view type with this id fails the cast.
      CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Unlike the later label texts, the account label is kept as a field.
      id = R.id.txt_account;
      TextView accountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.txt_account_val;
      TextView accountValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountValueText == null) {
        break missingId;
      }

      // The plain cash label is required but dropped; only its description and value texts are
      // kept.
      id = R.id.txt_cash;
      TextView cashText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cashText == null) {
        break missingId;
      }

      id = R.id.txt_cash_desc;
      TextView cashDescText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cashDescText == null) {
        break missingId;
      }

      id = R.id.txt_cash_val;
      TextView cashValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cashValueText == null) {
        break missingId;
      }

      // The fee label is also checked and dropped, while the fee description and value below are
      // kept.
      id = R.id.txt_fee;
      TextView feeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.txt_fee_desc;
      TextView feeDescText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feeDescText == null) {
        break missingId;
      }

      id = R.id.txt_fee_val;
      TextView feeValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feeValueText == null) {
        break missingId;
      }

      // The money, username and way labels follow the same pattern: each one must exist, but only
      // its value text is stored.
      id = R.id.txt_money;
      TextView moneyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.txt_money_val;
      TextView moneyValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moneyValueText == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView usernameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.txt_username_val;
      TextView usernameValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usernameValueText == null) {
        break missingId;
      }

      id = R.id.txt_way;
      TextView wayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wayText == null) {
        break missingId;
      }

      id = R.id.txt_way_val;
      TextView wayValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wayValueText == null) {
        break missingId;
      }

      // the root view must be a LinearLayout
      LinearLayout rootLayout = (LinearLayout) rootView;
      // Gets here only when all seventeen lookups succeeded; the five label texts for cash, fee,
      // money, username and way are left out.
      return new TransactionConfirmBinding(rootView, confirmButton, usernameLayout,
          toolbar, accountText, accountValueText, cashDescText, cashValueText, feeDescText,
          feeValueText, moneyValueText, usernameValueText, wayValueText);
    }
    // Gives the full package:id/entry name, so that, for example, a missing txt_way_val is
    // reported by its name rather than by a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
