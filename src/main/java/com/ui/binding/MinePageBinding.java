/*
 * Binds the mine page layout, rooted in a CoordinatorLayout, to typed fields. bind looks up
 * fifteen children by id in a fixed order and throws a NullPointerException naming the first
 * missing one; once all are found it passes eleven of them to the constructor. The img_test image,
 * the lyt_refresh group and the txt_app and txt_wl labels only have to exist. The fields cover the
 * avatar, nickname and banner, the money, recharge and withdraw rows, a record list, the refresh
 * layout with its button, and the toolbar.
 */
package com.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.b.bk.BKLinearLayout;
import com.b.widget.CenteredTitleBar;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.widget.ext.SbMarketingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MinePageBinding implements ViewBinding {
  private final View rootView;

  /**
   * An ImageView found under btn_refresh; it is a different view from refreshLayout.
   */
  @NonNull
  public final ImageView refreshButton;

  /**
   * The SbMarketingView found under da_user.
   */
  @NonNull
  public final SbMarketingView userBanner;

  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * Found under R.id.list1.
   */
  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final BKLinearLayout moneyLayout;

  @NonNull
  public final BKLinearLayout rechargeLayout;

  @NonNull
  public final BKLinearLayout withdrawLayout;

  /**
   * The SmartRefreshLayout found under R.id.refresh, not the btn_refresh image.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView nicknameText;

  /**
   * Stores all eleven views without checking them; bind guarantees that each one is non-null.
   */
  public MinePageBinding(View rootView, @NonNull ImageView refreshButton,
      @NonNull SbMarketingView userBanner, @NonNull ShapeableImageView avatarImage,
      @NonNull RecyclerView recordList, @NonNull BKLinearLayout moneyLayout,
      @NonNull BKLinearLayout rechargeLayout, @NonNull BKLinearLayout withdrawLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CenteredTitleBar toolbar,
      @NonNull TextView moneyText, @NonNull TextView nicknameText) {
    this.rootView = rootView;
    this.refreshButton = refreshButton;
    this.userBanner = userBanner;
    this.avatarImage = avatarImage;
    this.recordList = recordList;
    this.moneyLayout = moneyLayout;
    this.rechargeLayout = rechargeLayout;
    this.withdrawLayout = withdrawLayout;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.moneyText = moneyText;
    this.nicknameText = nicknameText;
  }

  @NonNull
  public static MinePageBinding bind(@NonNull View view) {
    int id;
    // Every failed lookup breaks out with id still set to the id being sought; e.g. with both
    // list1 and txt_money absent, the message names list1, which is looked up first.
    missingId: {
      id = R.id.btn_refresh;
      ImageView refreshButton = (ImageView) ViewBindings.findChildViewById(view, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.da_user;
      SbMarketingView userBanner = (SbMarketingView) ViewBindings.findChildViewById(view, id);
      if (userBanner == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
      if (avatarImage == null) {
        break missingId;
      }

      // Fetched only to require that it is present; it is not passed on.
      id = R.id.img_test;
      ShapeableImageView refreshIcon = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.list1;
      RecyclerView recordList = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.lyt_money;
      BKLinearLayout moneyLayout = (BKLinearLayout) ViewBindings.findChildViewById(view, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.lyt_recharge;
      BKLinearLayout rechargeLayout = (BKLinearLayout) ViewBindings.findChildViewById(view, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      // Like img_test, lyt_refresh must be present but is not stored; txt_app and txt_wl below are
      // handled the same way.
      id = R.id.lyt_refresh;
      LinearLayout refreshGroup = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (refreshGroup == null) {
        break missingId;
      }

      id = R.id.lyt_withdraw;
      BKLinearLayout withdrawLayout = (BKLinearLayout) ViewBindings.findChildViewById(view, id);
      if (withdrawLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_app;
      TextView appNameLabel = (TextView) ViewBindings.findChildViewById(view, id);
      if (appNameLabel == null) {
        break missingId;
      }

      id = R.id.txt_money;
      TextView moneyText = (TextView) ViewBindings.findChildViewById(view, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      TextView nicknameText = (TextView) ViewBindings.findChildViewById(view, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.txt_wl;
      TextView refreshTipText = (TextView) ViewBindings.findChildViewById(view, id);
      if (refreshTipText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a CoordinatorLayout; the binding
      // still stores view.
      CoordinatorLayout rootView = (CoordinatorLayout) view;
      return new MinePageBinding(view, refreshButton, userBanner, avatarImage, recordList,
          moneyLayout, rechargeLayout, withdrawLayout, refreshLayout, toolbar, moneyText,
          nicknameText);
    }
    // getResourceName gives the id's package:id/entry name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
