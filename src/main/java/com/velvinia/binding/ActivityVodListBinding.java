/*
 * Holds direct references to the views of a list screen with a FrameLayout root: a refresh layout,
 * two RecyclerViews, an empty-state block, an operation bar and a stats text. The static bind
 * finds every required child by id in declaration order. It throws with the resource name of the
 * first id that has no view; otherwise it builds the binding from the found views. The instance
 * keeps them in final public fields, and getRoot returns the view bind received.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKTextView;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.state.StateLayout;
import androidx.viewbinding.ViewBinding;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBindings;

public final class ActivityVodListBinding implements ViewBinding {
  private final View rootView;

  public final AppCompatCheckBox btnAll;

  public final BKTextView btnDelete;

  public final BKTextView btnLogin;

  public final RecyclerView list;

  public final RecyclerView listBlock;

  public final LinearLayout lytEmpty;

  public final LinearLayout lytOp;

  public final StateLayout lytState;

  public final SmartRefreshLayout refresh;

  public final TextView txtEmpty;

  public final TextView txtStats;

  /**
   * Copies each argument into its field unchecked. list and listBlock share a type, as do lytEmpty
   * and lytOp and txtEmpty and txtStats, so swapped arguments would compile but wire the wrong
   * views. bind passes them in matching order.
   */
  public ActivityVodListBinding(View rootView, AppCompatCheckBox btnAll, BKTextView btnDelete,
      BKTextView btnLogin, RecyclerView list, RecyclerView listBlock, LinearLayout lytEmpty,
      LinearLayout lytOp, StateLayout lytState, SmartRefreshLayout refresh, TextView txtEmpty,
      TextView txtStats) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnDelete = btnDelete;
    this.btnLogin = btnLogin;
    this.list = list;
    this.listBlock = listBlock;
    this.lytEmpty = lytEmpty;
    this.lytOp = lytOp;
    this.lytState = lytState;
    this.refresh = refresh;
    this.txtEmpty = txtEmpty;
    this.txtStats = txtStats;
  }

  @NonNull
  public static ActivityVodListBinding bind(@NonNull View rootView) {
    // id is set before every lookup and left unchanged by a break, so it identifies the failing
    // view for the error message.
    int id;
    // Any null lookup breaks out of this labeled block straight to the throw. Completing every
    // check leads to the return inside, so the throw is reached only on a miss.
    missingId: {
      id = R.id.btn_all;
      AppCompatCheckBox btnAll = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      BKTextView btnDelete = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_login;
      BKTextView btnLogin = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.da_vod;
      MarketingBoxView daVod = (MarketingBoxView) ViewBindings.findChildViewById(rootView, id);
      if (daVod == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_block;
      RecyclerView listBlock = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listBlock == null) {
        break missingId;
      }

      id = R.id.lyt_empty;
      LinearLayout lytEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytEmpty == null) {
        break missingId;
      }

      id = R.id.lyt_op;
      LinearLayout lytOp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytOp == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout lytState = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytState == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // txt_stats is checked last, so it is reported missing only when all eleven earlier lookups
      // succeeded.
      id = R.id.txt_stats;
      TextView txtStats = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStats == null) {
        break missingId;
      }

      // the root view is expected to be a FrameLayout
      FrameLayout root = (FrameLayout) rootView;
      return new ActivityVodListBinding(rootView, btnAll, btnDelete, btnLogin, list,
          listBlock, lytEmpty, lytOp, lytState, refresh, txtEmpty, txtStats);
    }
    // getResourceName maps the numeric id back to its package:type/name string, so the message
    // names the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means callers never see a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same view object that bind received.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
