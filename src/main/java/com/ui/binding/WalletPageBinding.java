/*
 * View binding for the wallet screen, whose root is a StateLayout. bind searches the root for each
 * required child by id in a fixed order. It stops at the first child not found and throws a
 * NullPointerException naming it. Only when every lookup succeeds does it build the binding from
 * the found views. getRoot returns the same root that bind received.
 */
package com.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.b.bk.BKTextView;
import com.c.ui.state.StateLayout;
import com.c.ui.tv.CamelTextView;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.widget.ext.SbMarketingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WalletPageBinding implements ViewBinding {
  /**
   * When built through bind this is the same object as stateLayout, because bind passes the root
   * for both.
   */
  private final View rootView;

  public final BKTextView kefuButton;

  public final ImageView refreshButton;

  public final SbMarketingView marketingView;

  public final LinearLayout bodyLayout;

  public final LinearLayout moneyLayout;

  public final ConstraintLayout userLayout;

  public final RelativeLayout loadLayout;

  public final RelativeLayout rechargeLayout;

  public final RelativeLayout walletLayout;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView leftList;

  public final RecyclerView rightList;

  /**
   * The root view itself, cast in bind rather than found by id.
   */
  public final StateLayout stateLayout;

  public final TextView appText;

  public final TextView enNameText;

  public final CamelTextView moneyText;

  public final TextView nameText;

  public final TextView sloganText;

  public final TextView userText;

  /**
   * The parameter order (lists before layouts, stateLayout in the middle) differs from the field
   * order; bind passes arguments in this order, so a new view has to be added in both places.
   */
  public WalletPageBinding(View rootView, BKTextView kefuButton, ImageView refreshButton,
      SbMarketingView marketingView, RecyclerView leftList, RecyclerView rightList,
      LinearLayout bodyLayout, RelativeLayout loadLayout, LinearLayout moneyLayout,
      RelativeLayout rechargeLayout, StateLayout stateLayout, ConstraintLayout userLayout,
      RelativeLayout walletLayout, SmartRefreshLayout refreshLayout, TextView appText,
      TextView enNameText, CamelTextView moneyText, TextView nameText, TextView sloganText,
      TextView userText) {
    this.rootView = rootView;
    this.kefuButton = kefuButton;
    this.refreshButton = refreshButton;
    this.marketingView = marketingView;
    this.bodyLayout = bodyLayout;
    this.moneyLayout = moneyLayout;
    this.userLayout = userLayout;
    this.loadLayout = loadLayout;
    this.rechargeLayout = rechargeLayout;
    this.walletLayout = walletLayout;
    this.refreshLayout = refreshLayout;
    this.leftList = leftList;
    this.rightList = rightList;
    this.stateLayout = stateLayout;
    this.appText = appText;
    this.enNameText = enNameText;
    this.moneyText = moneyText;
    this.nameText = nameText;
    this.sloganText = sloganText;
    this.userText = userText;
  }

  @NonNull
  public static WalletPageBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break the code below reports
    // the first missing view. For example, if btn_kf exists but btn_refresh does not, the message
    // names btn_refresh and no later id is searched.
    int id;
    missingId: {
      id = R.id.btn_kf;
      BKTextView kefuButton = ViewBindings.findChildViewById(rootView, id);
      if (kefuButton == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.da_game;
      SbMarketingView marketingView = ViewBindings.findChildViewById(rootView, id);
      if (marketingView == null) {
        break missingId;
      }

      // The avatar, logo and w images, like lyt_top, txt_recharge, txt_recharge_tip, txt_wallet
      // and txt_wallet_tip below, must be present for bind to succeed, although the binding keeps
      // no field for them.
      id = R.id.img_avatar;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ShapeableImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.img_w;
      ImageView wImage = ViewBindings.findChildViewById(rootView, id);
      if (wImage == null) {
        break missingId;
      }

      id = R.id.list_left;
      RecyclerView leftList = ViewBindings.findChildViewById(rootView, id);
      if (leftList == null) {
        break missingId;
      }

      id = R.id.list_right;
      RecyclerView rightList = ViewBindings.findChildViewById(rootView, id);
      if (rightList == null) {
        break missingId;
      }

      id = R.id.lyt_body;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.lyt_load;
      RelativeLayout loadLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadLayout == null) {
        break missingId;
      }

      id = R.id.lyt_money;
      LinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.lyt_recharge;
      RelativeLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root that is not a StateLayout throws
      // ClassCastException before lyt_top and later ids are checked, even if one of them is
      // missing.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.lyt_top;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.lyt_user;
      ConstraintLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.lyt_wallet;
      RelativeLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The pull-to-refresh container is looked up as a child by id, separate from the StateLayout
      // root.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_app;
      TextView appText = ViewBindings.findChildViewById(rootView, id);
      if (appText == null) {
        break missingId;
      }

      id = R.id.txt_enname;
      TextView enNameText = ViewBindings.findChildViewById(rootView, id);
      if (enNameText == null) {
        break missingId;
      }

      id = R.id.txt_money;
      // Here txt_money is typed CamelTextView, so the view found under that id must be of that
      // class or the assignment fails with a cast error.
      CamelTextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.txt_recharge;
      TextView rechargeText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeText == null) {
        break missingId;
      }

      id = R.id.txt_recharge_tip;
      TextView rechargeTipText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTipText == null) {
        break missingId;
      }

      id = R.id.txt_slogan;
      TextView sloganText = ViewBindings.findChildViewById(rootView, id);
      if (sloganText == null) {
        break missingId;
      }

      id = R.id.txt_user;
      TextView userText = ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      id = R.id.txt_wallet;
      TextView walletText = ViewBindings.findChildViewById(rootView, id);
      if (walletText == null) {
        break missingId;
      }

      id = R.id.txt_wallet_tip;
      TextView walletTipText = ViewBindings.findChildViewById(rootView, id);
      if (walletTipText == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, not the lookup order. Swapping two
      // arguments of the same type, such as leftList and rightList or two TextViews, still
      // compiles but binds the wrong views.
      return new WalletPageBinding(rootView, kefuButton, refreshButton, marketingView, leftList, rightList,
          bodyLayout, loadLayout, moneyLayout, rechargeLayout, stateLayout, userLayout,
          walletLayout, refreshLayout, appText, enNameText, moneyText, nameText, sloganText,
          userText);
    }
    // getResourceName turns the numeric id into a package:type/name string, so the message reads
    // like "Missing required view with ID: <package>:id/btn_refresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
