/*
 * Holds typed references to the views of the favorites management screen, found by id under a root
 * FrameLayout. bind looks up every required id in a fixed order. It either builds the binding or
 * throws, naming the first id it could not find. The constructor only stores the views. The
 * select-all check box is exposed twice, as allCheckBox and checkAll, which point to the same
 * view.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.b.bk.BKTextView;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.state.StateLayout;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FavoriteManageBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; the other views were found by searching under
   * it.
   */
  private final View rootView;

  @NonNull
  public final AppCompatCheckBox allCheckBox;

  @NonNull
  public final BKTextView deleteButton;

  @NonNull
  public final BKTextView loginButton;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView statsText;

  /** The view that allCheckBox holds (btn_all), under the name the select-all listener reads. */
  @NonNull
  public final AppCompatCheckBox checkAll;

  public FavoriteManageBinding(View rootView, @NonNull AppCompatCheckBox allCheckBox,
      @NonNull BKTextView deleteButton, @NonNull BKTextView loginButton,
      @NonNull RecyclerView itemList, @NonNull LinearLayout emptyLayout,
      @NonNull LinearLayout operationLayout, @NonNull StateLayout stateLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView emptyText,
      @NonNull TextView statsText) {
    this.rootView = rootView;
    this.allCheckBox = allCheckBox;
    this.deleteButton = deleteButton;
    this.loginButton = loginButton;
    this.itemList = itemList;
    this.emptyLayout = emptyLayout;
    this.operationLayout = operationLayout;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.statsText = statsText;
    // Same object as allCheckBox, so code using either name sees one check box state.
    this.checkAll = allCheckBox;
  }

  @NonNull
  public static FavoriteManageBinding bind(@NonNull View rootView) {
    // Holds the id being checked so that, when a lookup fails, the error can name that id.
    int id;
    // Every failed lookup leaves this labeled block at once and later ids are not searched, so the
    // message always names the first missing view in this order.
    missingId: {
      id = R.id.btn_all;
      AppCompatCheckBox allCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (allCheckBox == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      BKTextView deleteButton = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.btn_login;
      BKTextView loginButton = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // The marketing box must exist for bind to succeed, but it is not stored in the binding.
      id = R.id.da_cinema;
      MarketingBoxView daCinema = (MarketingBoxView) ViewBindings.findChildViewById(rootView, id);
      if (daCinema == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.lyt_empty;
      LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.lyt_op;
      LinearLayout operationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.txt_stats;
      TextView statsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statsText == null) {
        break missingId;
      }

      // The root view must be a FrameLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;
      // Reached only after all eleven lookups succeed; a root that is not a FrameLayout has
      // already failed the cast above with a ClassCastException.
      return new FavoriteManageBinding(rootView, allCheckBox, deleteButton,
          loginButton, itemList, emptyLayout, operationLayout, stateLayout, refreshLayout,
          emptyText, statsText);
    }
    // getResourceName turns the failed id into its full resource name in package:type/entry form.
    // For example, a missing btn_login gives a message ending in id/btn_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
