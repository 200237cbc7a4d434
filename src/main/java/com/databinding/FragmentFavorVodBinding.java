/*
 * The favourite films page's views, gathered by bind. Five children are looked up in order, and
 * the first missing one throws a NullPointerException with its resource name. The root is cast to
 * LinearLayout and kept as both rootView and layoutRoot.
 */
package com.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrenix.film.video.R;

/** Views of the favourite films page (fragment_favor_vod). */
public final class FragmentFavorVodBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvVod;

  @NonNull
  public final RecyclerView lytOp;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final TextView btnDelete;

  private FragmentFavorVodBinding(LinearLayout rootView, SmartRefreshLayout refresh,
      RecyclerView rvVod, RecyclerView lytOp, CheckBox cbSelectAll, TextView btnDelete) {
    this.rootView = rootView;
    // layoutRoot and rootView are one object, so getRoot and the public field always return the
    // same view.
    this.layoutRoot = rootView;
    this.refresh = refresh;
    this.rvVod = rvVod;
    this.lytOp = lytOp;
    this.cbSelectAll = cbSelectAll;
    this.btnDelete = btnDelete;
  }

  @NonNull
  public static FragmentFavorVodBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the missing view for the message
    // below.
    int id;
    missingId: {
      id = R.id.refresh;
      // findChildViewById searches the root's descendants only, never the root, and returns null
      // when nothing matches.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) break missingId;
      id = R.id.rv_vod;
      RecyclerView rvVod = ViewBindings.findChildViewById(rootView, id);
      if (rvVod == null) break missingId;
      id = R.id.lyt_op;
      RecyclerView lytOp = ViewBindings.findChildViewById(rootView, id);
      if (lytOp == null) break missingId;
      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) break missingId;
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) break missingId;
      // The root cast runs only after every child is found, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentFavorVodBinding((LinearLayout) rootView, refresh, rvVod, lytOp,
          cbSelectAll, btnDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
